/*
 * Converts Core_PlanningFormatEnum values to and from JSON strings: fromJson maps the raw string
 * through safeValueOf, and toJson writes the value's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum

object Core_PlanningFormatEnum_ResponseAdapter : Adapter<Core_PlanningFormatEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_PlanningFormatEnum {
    // A JSON null here makes !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return Core_PlanningFormatEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PlanningFormatEnum,
  ) {
    writer.value(value.rawValue)
  }
}
