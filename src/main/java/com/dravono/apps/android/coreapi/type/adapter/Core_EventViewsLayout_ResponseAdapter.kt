/*
 * Maps Core_EventViewsLayout to and from a single JSON string: reading passes the string to
 * safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout

public object Core_EventViewsLayout_ResponseAdapter : Adapter<Core_EventViewsLayout> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventViewsLayout {
    // If nextString returns null, the !! throws a NullPointerException, so a null result never
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Core_EventViewsLayout.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventViewsLayout) {
    writer.value(value.rawValue)
  }
}
