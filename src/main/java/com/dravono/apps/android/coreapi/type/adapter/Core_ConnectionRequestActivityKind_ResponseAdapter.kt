/*
 * Converts the Core_ConnectionRequestActivityKind enum between its JSON string form and the Kotlin
 * type. Reads go through safeValueOf, and writes emit rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind

object Core_ConnectionRequestActivityKind_ResponseAdapter : Adapter<Core_ConnectionRequestActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ConnectionRequestActivityKind  {
    // A JSON null here makes !! throw before any enum lookup happens.
    val rawValue = reader.nextString()!!
    return Core_ConnectionRequestActivityKind.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ConnectionRequestActivityKind) {
    // Writing rawValue instead of the Kotlin name keeps the output in the same form that fromJson
    // accepts.
    writer.value(value.rawValue)
  }
}
