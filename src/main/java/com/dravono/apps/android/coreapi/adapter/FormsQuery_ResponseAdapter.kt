/*
 * Converts the JSON response of the forms query to FormsQuery's nested model and back, following
 * planning, then forms, then the page info and the list of form nodes. Data and Planning each
 * require their single field, and Forms requires totalCount, pageInfo and nodes; each requirement
 * is enforced with !! after the read loop. Node and PageInfo read only __typename themselves and
 * leave the rest to the FormFragment and PageInfoBis fragment adapters. Both read their object
 * twice, so Forms passes them buffered readers through obj(true).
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
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.fragment.FormFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object FormsQuery_ResponseAdapter {
  public object Data : Adapter<FormsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("planning")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Data {
      var planning: FormsQuery.Planning? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> planning = FormsQuery_ResponseAdapter.Planning.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // planning!! throws a NullPointerException when the response has no planning key, so a
      // partial Data is never built.
      return FormsQuery.Data(
        planning = planning!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormsQuery.Data)
        {
      writer.name("planning")
      FormsQuery_ResponseAdapter.Planning.obj().toJson(writer, customScalarAdapters, value.planning)
    }
  }

  public object Planning : Adapter<FormsQuery.Planning> {
    public val RESPONSE_NAMES: List<String> = listOf("forms")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Planning {
      var forms: FormsQuery.Forms? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> forms = FormsQuery_ResponseAdapter.Forms.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like planning above, a missing forms key throws here.
      return FormsQuery.Planning(
        forms = forms!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FormsQuery.Planning) {
      writer.name("forms")
      FormsQuery_ResponseAdapter.Forms.obj().toJson(writer, customScalarAdapters, value.forms)
    }
  }

  public object Forms : Adapter<FormsQuery.Forms> {
    /**
     * Branch numbers in fromJson follow this order: 0 totalCount, 1 pageInfo, 2 nodes. Reordering
     * the list without changing the branches would mismatch the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Forms {
      var totalCount: Int? = null
      var pageInfo: FormsQuery.PageInfo? = null
      var nodes: List<FormsQuery.Node>? = null
      // Keys may arrive in any order: for {"nodes":[],"totalCount":0,"pageInfo":{}}, selectName
      // returns 2, then 0, then 1, then -1, which ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because PageInfo.fromJson rewinds to read the fragment fields.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Each node object is buffered on its own for the same rewind in Node.fromJson; an empty
          // array gives an empty list, not a failure.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required; any absent key throws a NullPointerException here instead of
      // building a partial Forms.
      return FormsQuery.Forms(
        totalCount = totalCount!!,
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormsQuery.Forms)
        {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<FormsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Node {
      var __typename: String? = null
      // Only __typename is kept in this pass; all form fields are skipped and read after the
      // rewind by the fragment adapter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var formFragment: FormFragment? = null
      // rewind needs the buffered reader that Forms supplies through Node.obj(true).
      reader.rewind()
      // FormFragment is read for every node, whatever its __typename.
      formFragment = FormFragmentImpl_ResponseAdapter.FormFragment.fromJson(reader,
          customScalarAdapters)
      return FormsQuery.Node(
        __typename = __typename!!,
        formFragment = formFragment
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormsQuery.Node)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object after __typename, matching the single
      // object that fromJson read.
      FormFragmentImpl_ResponseAdapter.FormFragment.toJson(writer, customScalarAdapters,
          value.formFragment)
    }
  }

  public object PageInfo : Adapter<FormsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var pageInfoBis: PageInfoBis? = null
      // Same two-pass read as Node: go back to the start of the page info object and let
      // PageInfoBis parse its own fields.
      reader.rewind()
      pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return FormsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: FormsQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PageInfoBis fields are written into the same object as __typename, with no braces of their
      // own.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
