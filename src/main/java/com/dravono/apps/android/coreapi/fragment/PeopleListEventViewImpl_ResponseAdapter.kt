/*
 * Reads and writes PeopleListEventView, whose EventView part lives in the same JSON object as its
 * __typename. fromJson reads __typename first, rewinds the reader, then lets EventView's adapter
 * parse the object again. toJson writes __typename and then hands the same writer to EventView's
 * adapter, so all fields end up in one object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeopleListEventViewImpl_ResponseAdapter {
  object PeopleListEventView : Adapter<com.dravono.apps.android.coreapi.fragment.PeopleListEventView> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PeopleListEventView {
      var __typename: String? = null
      // Only __typename is listed, so the loop stops at the first result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the object so EventView's adapter sees every
      // field, including those this loop already consumed.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PeopleListEventView(
        __typename = __typename!!,
        eventView = eventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PeopleListEventView
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or nested object is written first, so EventView's fields sit at the same level as
      // __typename.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
