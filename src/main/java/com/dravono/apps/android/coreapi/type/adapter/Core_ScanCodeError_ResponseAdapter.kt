/*
 * Converts Core_ScanCodeError values to and from JSON strings: fromJson maps the raw string
 * through safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

object Core_ScanCodeError_ResponseAdapter : Adapter<Core_ScanCodeError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ScanCodeError {
    // A JSON null makes !! throw NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Core_ScanCodeError.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_ScanCodeError,
  ) {
    writer.value(value.rawValue)
  }
}
