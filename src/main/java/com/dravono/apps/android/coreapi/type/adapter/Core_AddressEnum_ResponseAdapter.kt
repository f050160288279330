/*
 * Converts the address enum to and from JSON, using its raw string value in both directions.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_AddressEnum

object Core_AddressEnum_ResponseAdapter : Adapter<Core_AddressEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddressEnum
      {
    // Matching the string to a constant is left to safeValueOf, and the !! makes a null result
    // throw a NullPointerException.
    return Core_AddressEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddressEnum
  ) {
    writer.value(value.rawValue)
  }
}
