/*
 * Converts Core_RegistrationSettingsEnum values to and from JSON strings: fromJson passes the raw
 * string to safeValueOf, and toJson writes rawValue, so both directions use the same string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum

object Core_RegistrationSettingsEnum_ResponseAdapter : Adapter<Core_RegistrationSettingsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RegistrationSettingsEnum {
    // A JSON null makes !! throw NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Core_RegistrationSettingsEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_RegistrationSettingsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
