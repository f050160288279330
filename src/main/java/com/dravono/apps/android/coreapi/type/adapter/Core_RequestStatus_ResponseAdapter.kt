/*
 * Converts Core_RequestStatus values to and from JSON strings: fromJson maps the raw string
 * through safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_RequestStatus

object Core_RequestStatus_ResponseAdapter : Adapter<Core_RequestStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RequestStatus {
    // A JSON null makes !! throw NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Core_RequestStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_RequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
