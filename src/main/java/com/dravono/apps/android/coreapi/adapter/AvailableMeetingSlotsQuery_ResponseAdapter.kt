/*
 * Converts the JSON response of AvailableMeetingSlotsQuery into its Kotlin data classes and back.
 * Data reads an Event, and Event reads an optional AvailableMeetingSlots. AvailableMeetingSlots
 * reads a list of Node, a PageInfo and a total count. Node and PageInfo each read their
 * __typename, then rewind the buffered object so a fragment adapter can read the same JSON again
 * for the meeting-slot or page-info fields. Each toJson writes its fields back in the order of its
 * RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object AvailableMeetingSlotsQuery_ResponseAdapter {
  /**
   * ```
   * Data {
   *   event: Event!
   * }
   * ```
   */
  object Data : Adapter<AvailableMeetingSlotsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.Data {
      // Stays null until the "event" key is read; the !! below then throws if the response had no
      // event, because the schema declares it non-null.
      var _event: AvailableMeetingSlotsQuery.Event? = null
      while (true) {
        // selectName gives the position of the next key within RESPONSE_NAMES, so 0 means "event";
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableMeetingSlotsQuery.Data(
        event = _event!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsQuery.Data
    ) {
      writer.name("event")
      // obj() wraps the Event adapter so that its fields are written inside their own JSON object
      // under the "event" name.
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }

    /**
     * The index of each name here is the case number matched in fromJson, so the order of this
     * list and the when branches must agree.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")
  }

  /**
   * ```
   * Event {
   *   availableMeetingSlots: AvailableMeetingSlots
   * }
   * ```
   */
  object Event : Adapter<AvailableMeetingSlotsQuery.Event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.Event {
      var _availableMeetingSlots: AvailableMeetingSlotsQuery.AvailableMeetingSlots? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null instead of trying to read it as an
          // object.
          0 ->
              _availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: availableMeetingSlots is nullable, so a missing key and a JSON null both give
      // null.
      return AvailableMeetingSlotsQuery.Event(
        availableMeetingSlots = _availableMeetingSlots
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsQuery.Event
    ) {
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters,
          value.availableMeetingSlots)
    }

    val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlots")
  }

  /**
   * ```
   * AvailableMeetingSlots {
   *   nodes: [Node!]!
   *   pageInfo: PageInfo!
   *   totalCount: Int!
   * }
   * ```
   */
  object AvailableMeetingSlots : Adapter<AvailableMeetingSlotsQuery.AvailableMeetingSlots> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.AvailableMeetingSlots {
      var _nodes: List<AvailableMeetingSlotsQuery.Node>? = null
      var _pageInfo: AvailableMeetingSlotsQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so that Node.fromJson can rewind it; list() reads
          // the JSON array into a List in array order.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For a response such as {"nodes":[],"pageInfo":{...}} that
      // lacks totalCount, _totalCount stays null and the !! throws a NullPointerException.
      return AvailableMeetingSlotsQuery.AvailableMeetingSlots(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsQuery.AvailableMeetingSlots
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer,
          customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters,
          value.totalCount)
    }

    /**
     * "nodes" maps to 0, "pageInfo" to 1 and "totalCount" to 2, matching the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
  }

  /**
   * ```
   * Node {
   *   __typename: String!
   *   ...MeetingSlot
   * }
   * ```
   */
  object Node : Adapter<AvailableMeetingSlotsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, so the MeetingSlot fragment adapter
      // sees every field again, including __typename and any keys the loop did not select. This
      // depends on the node having been buffered by obj(true) in AvailableMeetingSlots.
      reader.rewind()
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)
      return AvailableMeetingSlotsQuery.Node(
        __typename = __typename!!,
        meetingSlot = meetingSlot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsQuery.Node
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // The fragment's fields go into the same object right after __typename rather than into a
      // nested object, mirroring how fromJson read them.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * ```
   * PageInfo {
   *   __typename: String!
   *   ...PageInfoBis
   * }
   * ```
   */
  object PageInfo : Adapter<AvailableMeetingSlotsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node: pageInfo is buffered by obj(true) in AvailableMeetingSlots, so the
      // PageInfoBis fragment adapter rereads the whole pageInfo object.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return AvailableMeetingSlotsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsQuery.PageInfo
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
