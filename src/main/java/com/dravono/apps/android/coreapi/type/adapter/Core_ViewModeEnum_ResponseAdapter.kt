/*
 * Reads and writes the view mode enum as its raw string value in GraphQL JSON.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import java.io.IOException

object Core_ViewModeEnum_ResponseAdapter : Adapter<Core_ViewModeEnum> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ViewModeEnum {
    val rawValue = reader.nextString()!!
    return Core_ViewModeEnum.safeValueOf(rawValue)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ViewModeEnum,
  ) {
    // Writing rawValue instead of the constant's Kotlin name keeps the output in the same form
    // that fromJson reads back.
    writer.value(value.rawValue)
  }
}
