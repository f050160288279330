/*
 * Reads and writes Core_MeetingStatus as a JSON string. Incoming text goes through safeValueOf,
 * and outgoing values are written as their rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus

object Core_MeetingStatus_ResponseAdapter : Adapter<Core_MeetingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingStatus {
    // Null is rejected by the assertion, so the payload must carry a string here.
    val subscribe__marker_with_activity = reader.nextString()!!
    return Core_MeetingStatus.safeValueOf(subscribe__marker_with_activity)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_MeetingStatus
  ) {
    // Writes only a value token; any enclosing field name must already have been written by the
    // caller.
    writer.value(value.rawValue)
  }
}
