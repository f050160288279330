/*
 * Reads and writes the JSON response of FirstAvailableMeetingSlotQuery as nested Data, Event,
 * AvailableMeetingSlots and Node values. Data requires an event, Event holds a nullable
 * availableMeetingSlots, and that object carries a list of nodes plus a totalCount. Each Node
 * reads only __typename, rewinds, and lets the MeetingSlot fragment adapter parse the same object,
 * so node elements are read buffered. toJson retraces the tree, writing each key before its value.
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
import com.dravono.apps.android.coreapi.FirstAvailableMeetingSlotQuery
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FirstAvailableMeetingSlotQuery_ResponseAdapter {
  object Data : Adapter<FirstAvailableMeetingSlotQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.Data {
      var event: FirstAvailableMeetingSlotQuery.Event? = null
      // Keys can arrive in any order; the loop stops when selectName no longer returns a listed
      // index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Event.obj() reads the nested event object; a missing event key makes the event!! below
          // throw.
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FirstAvailableMeetingSlotQuery.Data(
        event = event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstAvailableMeetingSlotQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<FirstAvailableMeetingSlotQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.Event {
      var availableMeetingSlots: FirstAvailableMeetingSlotQuery.AvailableMeetingSlots? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives an Event whose availableMeetingSlots is null rather than
          // failing.
          0 -> availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FirstAvailableMeetingSlotQuery.Event(
        availableMeetingSlots = availableMeetingSlots
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstAvailableMeetingSlotQuery.Event) {
      writer.name("availableMeetingSlots")
      // Writes null when availableMeetingSlots is null, and otherwise the full nested object.
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters, value.availableMeetingSlots)
    }
  }

  object AvailableMeetingSlots : Adapter<FirstAvailableMeetingSlotQuery.AvailableMeetingSlots> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.AvailableMeetingSlots {
      var nodes: List<FirstAvailableMeetingSlotQuery.Node>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered by obj(true) so that Node.fromJson can rewind over it.
          0 -> nodes = Node.obj(
              true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes and totalCount are both required; for example {"nodes":[],"totalCount":0} gives an
      // empty list and 0, while omitting totalCount throws through !!.
      return FirstAvailableMeetingSlotQuery.AvailableMeetingSlots(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstAvailableMeetingSlotQuery.AvailableMeetingSlots) {
      writer.name("nodes")
      Node.obj(
          true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<FirstAvailableMeetingSlotQuery.Node> {
    /**
     * __typename is the only key read directly; the fragment adapter reads the rest of the node
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // meetingSlot is built from the whole node object, including __typename, by the MeetingSlot
      // fragment adapter.
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)
      return FirstAvailableMeetingSlotQuery.Node(
        __typename = __typename!!,
        meetingSlot = meetingSlot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstAvailableMeetingSlotQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object that already holds __typename,
      // since no new object is begun here.
      com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }
}
