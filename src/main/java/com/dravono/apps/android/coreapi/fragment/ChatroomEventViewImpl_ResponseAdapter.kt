/*
 * Parses a chatroom event response in two passes over the same JSON object. The first pass picks
 * out __typename, then the reader rewinds and hands the whole object to the EventView adapter.
 * Writing mirrors this by emitting __typename and then the EventView's own fields into the same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatroomEventViewImpl_ResponseAdapter {

  object ChatroomEventView : Adapter<com.dravono.apps.android.coreapi.fragment.ChatroomEventView> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ChatroomEventView {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the object, so the EventView adapter sees every field,
      // including those skipped while looking for __typename.
      reader.rewind()
      val eventView_1 = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // A response without __typename makes the !! below throw.
      return com.dravono.apps.android.coreapi.fragment.ChatroomEventView(
        __typename = __typename!!,
        eventView = eventView_1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ChatroomEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the EventView's fields sit beside __typename rather
      // than nested under a name.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
