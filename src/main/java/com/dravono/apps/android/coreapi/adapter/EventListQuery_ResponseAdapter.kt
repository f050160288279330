/*
 * Converts the JSON response of EventListQuery into its Kotlin model and back, with one adapter
 * per nesting level. Parsing goes from communities to its list of nodes, then to each node's
 * events, and finally to each event node and the page info. Event nodes and page info are read
 * from buffered readers: each adapter takes "__typename", rewinds, and lets a fragment adapter
 * (EventBasicInfo or PageInfoBis) read the same object again. Each required field is checked with
 * !! after its loop, so a missing field throws NullPointerException instead of yielding a partial
 * model.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object EventListQuery_ResponseAdapter {

  object Data : Adapter<EventListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Data {
      var _communities: EventListQuery.Communities? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough here because Communities never rewinds.
          0 -> _communities = EventListQuery_ResponseAdapter.Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventListQuery.Data(
        communities = _communities!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Data) {
      writer.name("communities")
      EventListQuery_ResponseAdapter.Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "communities"
    )
  }

  object Communities : Adapter<EventListQuery.Communities> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Communities {
      var _nodes: List<EventListQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and calls Node's adapter for each element; an empty array
          // gives an empty list.
          0 -> _nodes = EventListQuery_ResponseAdapter.Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventListQuery.Communities(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Communities) {
      writer.name("nodes")
      EventListQuery_ResponseAdapter.Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )
  }

  /**
   * One community entry; it carries only the events connection.
   */
  object Node : Adapter<EventListQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Node {
      var _events: EventListQuery.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _events = EventListQuery_ResponseAdapter.Events.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventListQuery.Node(
        events = _events!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Node) {
      writer.name("events")
      EventListQuery_ResponseAdapter.Events.obj().toJson(writer, customScalarAdapters, value.events)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "events"
    )
  }

  /**
   * The events connection: a list of event nodes plus paging data. The two fields may arrive in
   * either order, since each selectName index is handled on its own.
   */
  object Events : Adapter<EventListQuery.Events> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Events {
      var _nodes: List<EventListQuery.Node1>? = null
      var _pageInfo: EventListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so Node1 can rewind within it.
          0 -> _nodes = EventListQuery_ResponseAdapter.Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = EventListQuery_ResponseAdapter.PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either is missing, the !! throws here.
      return EventListQuery.Events(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!
      )
    }

    /**
     * Fields are written in the fixed order nodes, then pageInfo.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Events) {
      writer.name("nodes")
      EventListQuery_ResponseAdapter.Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      EventListQuery_ResponseAdapter.PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * "nodes" is index 0 and "pageInfo" is index 1, matching the when branches in fromJson;
     * reordering this list without changing the branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo"
    )
  }

  /**
   * A single event entry; all of its fields other than "__typename" are held in the EventBasicInfo
   * fragment.
   */
  object Node1 : Adapter<EventListQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered element so the fragment adapter sees all of its
      // fields, not only those after "__typename".
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return EventListQuery.Node1(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields join the object opened by the obj wrapper, after "__typename".
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Paging data of the events connection, held in the PageInfoBis fragment.
   */
  object PageInfo : Adapter<EventListQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind step as in Node1; it relies on the obj(true) wrapper used in Events.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return EventListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Node1.toJson, the fragment's fields go into the object that is already open.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
