/*
 * Converts ActivityBaseFields fragment data to and from JSON through Apollo's streaming JsonReader
 * and JsonWriter. The outer adapter reads fields by name. It resolves id and date through the
 * custom scalar adapters registered for GraphQLID and Core_DateTime, and hands the nested event
 * object to the Event adapter. The Event adapter reads __typename, then rewinds so the
 * EventBasicInfo adapter can parse the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID

import java.time.ZonedDateTime

object ActivityBaseFieldsImpl_ResponseAdapter {
  object ActivityBaseFields : Adapter<com.dravono.apps.android.coreapi.fragment.ActivityBaseFields> {
    /**
     * Order fixes the indices selectName returns: 0 is id, 1 is date, 2 is seen, 3 is event.
     */
    val RESPONSE_NAMES = listOf("id", "date", "seen", "event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ActivityBaseFields {
      var id: String? = null
      var date: ZonedDateTime? = null
      var seen: Boolean? = null
      var event: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event? = null
      while (true) {
        // selectName maps the next field name to its index in RESPONSE_NAMES, so fields may arrive
        // in any order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> seen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the event object so the Event adapter can rewind inside it;
          // nullable() turns a JSON null into a null event.
          3 -> event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw if id, date or seen never arrived; only event may be missing.
      return com.dravono.apps.android.coreapi.fragment.ActivityBaseFields(
        id = id!!,
        date = date!!,
        seen = seen!!,
        event = event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("seen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.seen)
      writer.name("event")
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event> {
    /**
     * Only __typename is read by name; the other event fields are left to the EventBasicInfo
     * fragment adapter.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the object lets the fragment adapter read every field again,
      // __typename included; without it, parsing would resume after the names already consumed.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into this same object rather than under their own key, matching
      // how fromJson reads them.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }
}
