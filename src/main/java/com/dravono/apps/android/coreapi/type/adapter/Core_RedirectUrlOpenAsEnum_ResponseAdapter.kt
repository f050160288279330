/*
 * Converts Core_RedirectUrlOpenAsEnum values to and from JSON strings: fromJson passes the raw
 * string to safeValueOf, and toJson writes rawValue, so both directions use the same string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

object Core_RedirectUrlOpenAsEnum_ResponseAdapter : Adapter<Core_RedirectUrlOpenAsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RedirectUrlOpenAsEnum {
    // A JSON null makes !! throw NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Core_RedirectUrlOpenAsEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_RedirectUrlOpenAsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
