/*
 * Turns the JSON response of the program list query into ProgramListCursorQuery objects and writes
 * them back out. Data reads a single field that is itself named data into Data1. Data1 holds a
 * display mode enum and a firstCursor page. FirstCursor reads a list of Node, one PageInfo and a
 * totalCount. Node reads __typename, rewinds, and fills the ProgramBasicInfo fragment from the
 * same object; PageInfo does the same for PageInfoBis. FirstCursor wraps both with obj(true),
 * because rewinding needs the object buffered.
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
import com.dravono.apps.android.coreapi.ProgramListCursorQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

public object ProgramListCursorQuery_ResponseAdapter {
  public object Data : Adapter<ProgramListCursorQuery.Data> {
    /**
     * The root selection is a field literally called data, so its contents get the separate type
     * Data1. Index 0 from selectName refers to that field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListCursorQuery.Data {
      var _data: ProgramListCursorQuery.Data1? = null
      // selectName skips unknown names and returns -1 at the end of the object, which ends the
      // loop. If the data field is missing, the !! below throws NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = Data1.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProgramListCursorQuery.Data(
        data = _data!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListCursorQuery.Data
    ) {
      writer.name("data")
      // obj() supplies the braces of the nested object, and Data1.toJson fills in its fields.
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  public object Data1 : Adapter<ProgramListCursorQuery.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf("displayMode", "firstCursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListCursorQuery.Data1 {
      var _displayMode: Core_EventPlanningListViewDisplayMode? = null
      var _firstCursor: ProgramListCursorQuery.FirstCursor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 matches displayMode, the first entry of RESPONSE_NAMES. The enum value itself
          // is decoded by its own adapter.
          0 -> _displayMode =
              Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _firstCursor = FirstCursor.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either is absent from the JSON, the !! throws instead of
      // returning a partial Data1.
      return ProgramListCursorQuery.Data1(
        displayMode = _displayMode!!,
        firstCursor = _firstCursor!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListCursorQuery.Data1
    ) {
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayMode)

      writer.name("firstCursor")
      FirstCursor.obj().toJson(writer, customScalarAdapters, value.firstCursor)
    }
  }

  public object FirstCursor : Adapter<ProgramListCursorQuery.FirstCursor> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListCursorQuery.FirstCursor {
      var _nodes: List<ProgramListCursorQuery.Node>? = null
      var _pageInfo: ProgramListCursorQuery.PageInfo? = null
      var _totalCount: Int? = null
      // The label only names the loop, and break@loop acts like the plain break in the other
      // adapters. For example, {"totalCount":3,"nodes":[x,y,z],"pageInfo":{…}} gives indices 2, 0
      // and 1, then -1 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element because Node.fromJson rewinds. An empty array
          // yields an empty list, which passes the !! check below.
          0 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // totalCount is kept as sent and is never compared with nodes.size.
      return ProgramListCursorQuery.FirstCursor(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListCursorQuery.FirstCursor
    ) {
      // Fields are written in RESPONSE_NAMES order. Each element of nodes goes through the same
      // buffered Node adapter used for reading.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : Adapter<ProgramListCursorQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // After the rewind, the fragment adapter reads the same buffered object from its first
      // field, so ProgramBasicInfo can pick up fields that this loop skipped.
      val programBasicInfo =
          ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader,
          customScalarAdapters)
      return ProgramListCursorQuery.Node(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramListCursorQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same node object right after __typename, with
      // no name of their own.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }

  public object PageInfo : Adapter<ProgramListCursorQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // This re-read depends on FirstCursor wrapping PageInfo with obj(true), which buffers the
      // object before fromJson runs.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return ProgramListCursorQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramListCursorQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The PageInfoBis fields follow __typename inside the same pageInfo object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
