/*
 * Converts the event-filter display enum to and from its raw JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay

object Core_EventFilterDisplay_ResponseAdapter : Adapter<Core_EventFilterDisplay> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventFilterDisplay {
    // The token must be a JSON string, because a null token fails on the !! with
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return Core_EventFilterDisplay.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventFilterDisplay
  ) {
    writer.value(value.rawValue)
  }
}
