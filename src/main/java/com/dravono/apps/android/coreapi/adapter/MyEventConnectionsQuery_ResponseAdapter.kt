/*
 * Converts the JSON response of MyEventConnectionsQuery into its Kotlin model and back, with one
 * adapter object for each nested selection. Data reads eventConnections through EventConnections,
 * which reads a list of Node entries, one PageInfo and totalCount. Node and PageInfo read only
 * __typename themselves, then rewind the reader and pass the same JSON object to a fragment
 * adapter, so their parent wraps them in obj(true) to buffer that object first. Every field is
 * required: a missing key fails with a NullPointerException from !! when the model is built.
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
import com.dravono.apps.android.coreapi.MyEventConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object MyEventConnectionsQuery_ResponseAdapter {
  object Data : Adapter<MyEventConnectionsQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches below must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("eventConnections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEventConnectionsQuery.Data {
      var eventConnections: MyEventConnectionsQuery.EventConnections? = null
      while (true) {
        // Branch 0 is the only match here; any other result ends the loop and leaves
        // eventConnections as read so far, possibly still null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventConnections = EventConnections.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent eventConnections key throws here rather than producing a partial Data.
      return MyEventConnectionsQuery.Data(
          eventConnections = eventConnections!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.Data,
    ) {
      writer.name("eventConnections")
      EventConnections.obj().toJson(writer, customScalarAdapters, value.eventConnections)
    }
  }

  object EventConnections : Adapter<MyEventConnectionsQuery.EventConnections> {
    /**
     * Indices 0, 1 and 2 in the when below stand for nodes, pageInfo and totalCount, in that
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEventConnectionsQuery.EventConnections {
      var nodes: List<MyEventConnectionsQuery.Node>? = null
      var pageInfo: MyEventConnectionsQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so that Node.fromJson can rewind over it, and
          // list() applies that adapter to every array element in order.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values are checked with !!, so a response missing any one of nodes, pageInfo or
      // totalCount fails here.
      return MyEventConnectionsQuery.EventConnections(
          nodes = nodes!!,
          pageInfo = pageInfo!!,
          totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.EventConnections,
    ) {
      // Only the fields are written; the obj wrapper at the call site opens and closes the
      // enclosing JSON object.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(
          true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<MyEventConnectionsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEventConnectionsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves back to the start of this buffered object so the fragment adapter sees
      // __typename and every other key again; it works only because EventConnections read this
      // object through obj(true).
      reader.rewind()
      // The fragment adapter reads its own fields from the same object, so no separate key holds
      // them.
      val basicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return MyEventConnectionsQuery.Node(
          __typename = __typename!!,
          basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same JSON object right after __typename, not
      // nested under their own key.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  object PageInfo : Adapter<MyEventConnectionsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEventConnectionsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node, relying on the obj(true) buffering applied by EventConnections.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return MyEventConnectionsQuery.PageInfo(
          __typename = __typename!!,
          pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyEventConnectionsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields join this object directly after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
