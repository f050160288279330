/*
 * Converts Core_MeetingActivityKind to and from its JSON form for Apollo. Reading takes one JSON
 * string and hands it to safeValueOf, and writing emits the enum's rawValue, so the two directions
 * meet only through rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind

object Core_MeetingActivityKind_ResponseAdapter : Adapter<Core_MeetingActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MeetingActivityKind {
    // A JSON null fails at the non-null assertion here and never reaches safeValueOf.
    val subscribe__marker_with_activity = reader.nextString()!!
    return Core_MeetingActivityKind.safeValueOf(subscribe__marker_with_activity)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_MeetingActivityKind
  ) {
    writer.value(value.rawValue)
  }
}
