/*
 * Converts the MyVisitEventView fragment between JSON and its data class. fromJson reads its own
 * two fields, rewinds the reader and hands the same object to
 * EventViewImpl_ResponseAdapter.EventView, which builds eventView. toJson writes __typename and
 * tabs, then lets that adapter add its fields to the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.coreapi.type.Core_MyVisitTab
import com.dravono.apps.android.coreapi.type.adapter.Core_MyVisitTab_ResponseAdapter

object MyVisitEventViewImpl_ResponseAdapter {

  object MyVisitEventView : Adapter<com.dravono.apps.android.coreapi.fragment.MyVisitEventView> {
    val RESPONSE_NAMES = listOf(
      "__typename",
      "tabs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MyVisitEventView {
      var __typename: String? = null
      var tabs: List<Core_MyVisitTab>? = null
      loop@ while (true) {
        // selectName gives the position in RESPONSE_NAMES, so index 0 must stay __typename and 1
        // tabs; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tabs = Core_MyVisitTab_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop has already read through the object, so rewinding lets the EventView adapter read
      // its fields from the start.
      reader.rewind()
      val _eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // The !! assertions throw if the response had no __typename or tabs.
      return com.dravono.apps.android.coreapi.fragment.MyVisitEventView(
        __typename = __typename!!,
        tabs = tabs!!,
        eventView = _eventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MyVisitEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tabs")
      Core_MyVisitTab_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.tabs)

      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
