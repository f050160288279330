/*
 * Maps the sort-order GraphQL enum to and from JSON: fromJson reads a string token and hands it to
 * Core_SortOrderEnum.safeValueOf, and toJson writes the enum's rawValue as a string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum

/**
 * @type EnumType
 */
object Core_SortOrderEnum_ResponseAdapter : Adapter<Core_SortOrderEnum> {
  /**
   * A null token fails at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SortOrderEnum
      = Core_SortOrderEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_SortOrderEnum
  ) {
    writer.value(value.rawValue)
  }
}
