/*
 * Converts FeedEventView to and from JSON through Apollo's Adapter interface, step for step like
 * the BravanoEventView adapter. fromJson reads __typename, rewinds, then hands the whole object to
 * EventView's adapter; toJson writes __typename followed by EventView's output.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
)

public object FeedEventViewImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object FeedEventView: Adapter<com.dravono.apps.android.coreapi.fragment.FeedEventView> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.FeedEventView {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only match; any other selectName result stops the scan.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind must follow the loop so EventView's adapter starts from the object's first
      // field again.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException through !! when the object had no __typename.
      return com.dravono.apps.android.coreapi.fragment.FeedEventView(
        __typename = _typename!!,
        eventView = eventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.FeedEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
