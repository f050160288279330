/*
 * Converts the JSON response of the plannings-linked-to-planning query into its Kotlin model and
 * back. Data reads the "plannings" connection through Plannings, which collects a list of Node
 * entries, a totalCount and a PageInfo. Node and PageInfo read only __typename themselves. They
 * then rewind the reader and hand the same JSON object to the ProgramBasicInfo and PageInfoBis
 * fragment adapters. That second pass is why both are wrapped with obj(true) wherever Plannings
 * uses them. Each toJson mirrors its read, writing named keys in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

public object ListPlanningsLinkedToPlanningQuery_ResponseAdapter {
  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery.Data].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object Data : Adapter<ListPlanningsLinkedToPlanningQuery.Data> {
    /**
     * Names are matched by position: selectName returns the index into this list, and that index
     * picks the when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "plannings",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListPlanningsLinkedToPlanningQuery.Data {
      var _plannings: ListPlanningsLinkedToPlanningQuery.Plannings? = null
      // Each known key that is found assigns its variable. Any result other than a listed index
      // ends the loop, and a key that never appears leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plannings never rewinds, so obj() without buffering is enough here, unlike Node and
          // PageInfo, which need obj(true).
          0 -> _plannings = Plannings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "plannings" fails here with a NullPointerException from !! rather than
      // producing Data with a missing field.
      return ListPlanningsLinkedToPlanningQuery.Data(
        plannings = _plannings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListPlanningsLinkedToPlanningQuery.Data
    ) {
      writer.name("plannings")
      Plannings.obj().toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery.Node].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object Node : Adapter<ListPlanningsLinkedToPlanningQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListPlanningsLinkedToPlanningQuery.Node {
      var _typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of this object so the fragment adapter can read fields
      // already passed, including __typename. It relies on the object having been buffered by
      // obj(true) in Plannings.
      reader.rewind()
      // The fragment adapter reads the same JSON object and returns the ProgramBasicInfo part that
      // is stored alongside __typename.
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      return ListPlanningsLinkedToPlanningQuery.Node(
        __typename = _typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListPlanningsLinkedToPlanningQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call precedes this: the fragment adapter writes its own fields into the same JSON
      // object after __typename.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }

  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery.PageInfo].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object PageInfo : Adapter<ListPlanningsLinkedToPlanningQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListPlanningsLinkedToPlanningQuery.PageInfo {
      var _typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Same two-pass read as Node: __typename first, then PageInfoBis parses the whole object
      // again after the rewind.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ListPlanningsLinkedToPlanningQuery.PageInfo(
        __typename = _typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListPlanningsLinkedToPlanningQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery.Plannings].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object Plannings : Adapter<ListPlanningsLinkedToPlanningQuery.Plannings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount",
      "pageInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListPlanningsLinkedToPlanningQuery.Plannings {
      var _nodes: List<ListPlanningsLinkedToPlanningQuery.Node>? = null
      var _totalCount: kotlin.Int? = null
      var _pageInfo: ListPlanningsLinkedToPlanningQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered separately, since Node.fromJson rewinds its own object;
          // an empty JSON array gives an empty list.
          0 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required; if any is missing, !! throws and no Plannings is built.
      return ListPlanningsLinkedToPlanningQuery.Plannings(
        nodes = _nodes!!,
        totalCount = _totalCount!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListPlanningsLinkedToPlanningQuery.Plannings
    ) {
      writer.name("nodes")
      // Keys are written in the same order as RESPONSE_NAMES, though reading accepts them in any
      // order.
      Node.obj(true).list().toJson(writer,
          customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
