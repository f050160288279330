/*
 * Converts the JSON response of EventBasicInfoQuery into its Kotlin model and back. Data reads the
 * single "event" field and passes it to Event. Event first reads "__typename", then rewinds the
 * buffered reader so the EventBasicInfo fragment adapter reads the same object again from its
 * start. Writing mirrors this: the typename and the fragment's fields go into one JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter

object EventBasicInfoQuery_ResponseAdapter {

  object Data : Adapter<EventBasicInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventBasicInfoQuery.Data {
      // Stays null until the "event" name is matched; any index other than 0 from selectName ends
      // the loop.
      var _event: EventBasicInfoQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the event object so Event.fromJson can rewind inside it.
          0 -> _event = EventBasicInfoQuery_ResponseAdapter.Event.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the response carried no "event" field, so a partial Data is never built.
      return EventBasicInfoQuery.Data(
        event = _event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventBasicInfoQuery.Data) {
      writer.name("event")
      EventBasicInfoQuery_ResponseAdapter.Event.obj(true).toJson(writer, customScalarAdapters, value.event)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "event"
    )
  }

  object Event : Adapter<EventBasicInfoQuery.Event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventBasicInfoQuery.Event {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This works only because Data wrapped this adapter with obj(true); the fragment adapter
      // then reads every field of the object, "__typename" included.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return EventBasicInfoQuery.Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventBasicInfoQuery.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here: the fragment's fields are written into the object the obj
      // wrapper already opened, after "__typename".
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
