/*
 * Converts the JSON response of ProgramListQuery to and from its Kotlin model classes, with one
 * adapter object per nested type. Reading starts at Data, which passes its inner data object to
 * Data1. Data1 hands the program and recommended fields to Program and Recommended, and their node
 * lists go to Node and Node1. Every fromJson fills local variables in whatever order the keys
 * arrive, then builds the model and throws through !! if a required field never appeared. Node,
 * Node1 and PageInfo are read from buffered objects so the reader can be rewound and a fragment
 * adapter can read the same fields again.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProgramListQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

public object ProgramListQuery_ResponseAdapter {
  public object Data : Adapter<ProgramListQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches below; only a field called data, nested one level inside the
     * outer object, is recognised.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListQuery.Data {
      var _data: ProgramListQuery.Data1? = null
      // selectName returns the index of the next key it finds in RESPONSE_NAMES; any other result,
      // including the end of the object, falls to else and stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = ProgramListQuery_ResponseAdapter.Data1.obj().fromJson(reader,
              customScalarAdapters) as ProgramListQuery.Data1
          else -> break
        }
      }
      // The data field is required, so !! throws a NullPointerException when the response had no
      // data key.
      return ProgramListQuery.Data(
        data = _data!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgramListQuery.Data,
    ) {
      writer.name("data")
      // The obj() wrapper writes Data1's fields inside their own begin and end object pair under
      // the data name.
      ProgramListQuery_ResponseAdapter.Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  public object Data1 : Adapter<ProgramListQuery.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf("displayMode", "program", "recommended")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListQuery.Data1 {
      // displayMode and program are required, while recommended may be missing or JSON null.
      var _displayMode: Core_EventPlanningListViewDisplayMode? = null
      var _program: ProgramListQuery.Program? = null
      var _recommended: ProgramListQuery.Recommended? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter reads a bare value rather than an object, so no obj() wrapper is used
          // here.
          0 -> _displayMode =
              Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _program = ProgramListQuery_ResponseAdapter.Program.obj().fromJson(reader,
              customScalarAdapters) as ProgramListQuery.Program
          // nullable() turns a JSON null into a null Recommended before the object adapter would
          // try to open an object.
          2 -> _recommended = ProgramListQuery_ResponseAdapter.Recommended.obj().nullable().fromJson(reader,
              customScalarAdapters) as ProgramListQuery.Recommended?
          else -> break
        }
      }
      // recommended is not forced with !!, so an absent key and an explicit null both give null.
      return ProgramListQuery.Data1(
        displayMode = _displayMode!!,
        program = _program!!,
        recommended = _recommended
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgramListQuery.Data1,
    ) {
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)
      writer.name("program")
      ProgramListQuery_ResponseAdapter.Program.obj().toJson(writer, customScalarAdapters,
          value.program)
      writer.name("recommended")
      // A null recommended is written as JSON null, so this key always appears in the output.
      ProgramListQuery_ResponseAdapter.Recommended.obj().nullable().toJson(writer,
          customScalarAdapters, value.recommended)
    }
  }

  public object Program : Adapter<ProgramListQuery.Program> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListQuery.Program {
      var _nodes: List<ProgramListQuery.Node>? = null
      var _totalCount: Int? = null
      var _pageInfo: ProgramListQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that Node.fromJson can rewind it, and list()
          // applies that to every element; an empty JSON array gives an empty list.
          0 -> _nodes = ProgramListQuery_ResponseAdapter.Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // PageInfo is buffered for the same reason, because its fromJson also rewinds the
          // reader.
          2 -> _pageInfo = ProgramListQuery_ResponseAdapter.PageInfo.obj(true).fromJson(reader,
              customScalarAdapters) as ProgramListQuery.PageInfo?
          else -> break@loop
        }
      }
      return ProgramListQuery.Program(
        nodes = _nodes!!,
        totalCount = _totalCount!!,
        pageInfo = _pageInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgramListQuery.Program,
    ) {
      writer.name("nodes")
      ProgramListQuery_ResponseAdapter.Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      ProgramListQuery_ResponseAdapter.PageInfo.obj(true).toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  public object Node : Adapter<ProgramListQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListQuery.Node {
      // Only __typename is picked out in the first pass; every other key ends the loop and is left
      // for the fragment adapter.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding moves the reader back to the first field of the buffered object, so the fragment
      // adapter sees every field again, including __typename. This works only because Program
      // wraps this adapter with obj(true).
      reader.rewind()
      // The fragment adapter pulls its own fields from the same object, so the fragment's fields
      // sit beside __typename in the JSON rather than under a nested key.
      val programBasicInfo =
          ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      return ProgramListQuery.Node(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgramListQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same open object right after __typename, with
      // no name or object of their own.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }

  public object PageInfo : Adapter<ProgramListQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rewind as in Node. It depends on Program reading PageInfo with obj(true).
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProgramListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgramListQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The PageInfoBis fields are written flat into the pageInfo object after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  public object Recommended : Adapter<ProgramListQuery.Recommended> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListQuery.Recommended {
      var _nodes: List<ProgramListQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The recommended nodes are buffered too, because Node1 rewinds the reader just as Node
          // does.
          0 -> _nodes = ProgramListQuery_ResponseAdapter.Node1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProgramListQuery.Recommended(
        nodes = _nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgramListQuery.Recommended,
    ) {
      writer.name("nodes")
      ProgramListQuery_ResponseAdapter.Node1.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  public object Node1 : Adapter<ProgramListQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Node1 follows the same two-pass read as Node: first __typename, then a rewind, then the
     * ProgramBasicInfo fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListQuery.Node1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val programBasicInfo =
          ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      return ProgramListQuery.Node1(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProgramListQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Node, the fragment's fields are written flat into this node's object.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }
}
