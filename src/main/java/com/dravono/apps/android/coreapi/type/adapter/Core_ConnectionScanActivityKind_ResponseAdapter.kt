/*
 * Reads and writes the Core_ConnectionScanActivityKind enum as a plain JSON string. It uses
 * safeValueOf on input and the value's rawValue on output.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind

object Core_ConnectionScanActivityKind_ResponseAdapter : Adapter<Core_ConnectionScanActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ConnectionScanActivityKind  {
    // nextString() must yield a non-null string, or !! throws.
    val rawValue = reader.nextString()!!
    return Core_ConnectionScanActivityKind.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ConnectionScanActivityKind) {
    // Emitting rawValue mirrors fromJson, so a value survives a write-then-read round trip.
    writer.value(value.rawValue)
  }
}
