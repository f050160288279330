/*
 * Converts ProgramEventView to and from JSON. fromJson reads __typename and displayMode, then
 * rewinds the same object so the EventView adapter can read its own fields. toJson writes the two
 * named fields and then merges the EventView fields into the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

object ProgramEventViewImpl_ResponseAdapter {
  object ProgramEventView : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramEventView> {
    /**
     * Positions 0 and 1 here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayMode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramEventView {
      var __typename: String? = null
      var displayMode: Core_EventPlanningListViewDisplayMode? = null
      // The loop ends as soon as selectName returns anything other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, EventView parsing would start after the fields this loop consumed.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // A missing __typename or displayMode throws a NullPointerException here instead of yielding
      // a partial object.
      return com.dravono.apps.android.coreapi.fragment.ProgramEventView(
        __typename = __typename!!,
        displayMode = displayMode!!,
        eventView = eventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramEventView
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayMode)

      // Written without a name, so the EventView fields share the object with the two fields
      // above.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters,
          value.eventView)
    }
  }
}
