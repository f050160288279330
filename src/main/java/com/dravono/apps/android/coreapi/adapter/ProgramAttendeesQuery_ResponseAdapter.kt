/*
 * Turns the JSON response of the attendees query into ProgramAttendeesQuery objects and writes
 * them back out. Data reads the single attendees field through Attendees. Attendees reads a list
 * of Node, one PageInfo and an integer totalCount. Node and PageInfo each read __typename, rewind
 * to the start of the same object, and hand it to a fragment adapter that fills the fragment
 * fields. Because of that rewind, Attendees wraps Node and PageInfo with obj(true), which buffers
 * each object so it can be read twice.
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
import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object ProgramAttendeesQuery_ResponseAdapter {
  public object Attendees : Adapter<ProgramAttendeesQuery.Attendees> {
    /**
     * selectName returns a field's index in this list, so the order here must match the 0, 1 and 2
     * branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.Attendees {
      var _nodes: List<ProgramAttendeesQuery.Node>? = null
      var _pageInfo: ProgramAttendeesQuery.PageInfo? = null
      var _totalCount: Int? = null
      // Fields may arrive in any order. selectName skips names not in RESPONSE_NAMES and returns
      // -1 once the object has no more fields, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element because Node.fromJson rewinds. list() reads the JSON
          // array one element at a time, so [] gives an empty list.
          0 -> _nodes = Node.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // totalCount is taken as sent and is not checked against nodes. For example,
          // {"nodes":[a,b],"totalCount":40} yields 2 nodes and totalCount 40.
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON leaves its variable null, so the !! here throws
      // NullPointerException instead of building a partial object.
      return ProgramAttendeesQuery.Attendees(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    /**
     * Only names and values are written here; the enclosing braces come from the obj() wrapper, as
     * in Data.toJson.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.Attendees) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Data : Adapter<ProgramAttendeesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attendees")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.Data {
      var _attendees: ProgramAttendeesQuery.Attendees? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here because Attendees.fromJson never rewinds.
          0 -> _attendees = Attendees.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramAttendeesQuery.Data(
        attendees = _attendees!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.Data) {
      writer.name("attendees")
      Attendees.obj().toJson(writer, customScalarAdapters, value.attendees)
    }
  }

  public object Node : Adapter<ProgramAttendeesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // This second read works only because Attendees wraps Node with obj(true), which buffers the
      // object. The fragment adapter then starts again from the object's first field.
      val basicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return ProgramAttendeesQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call. The fragment's fields go straight into the same JSON
      // object as __typename, mirroring how fromJson reads them.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  public object PageInfo : Adapter<ProgramAttendeesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // As with Node, the rewind above relies on the obj(true) buffering that Attendees applies to
      // PageInfo.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return ProgramAttendeesQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written into the pageInfo object right after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
