/*
 * Converts Core_EventStatusEnum to and from its JSON string. Reading resolves the string through
 * safeValueOf, and writing emits the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventStatusEnum

object Core_EventStatusEnum_ResponseAdapter : Adapter<Core_EventStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventStatusEnum {
    // The !! throws when the string is null, so nullable fields need nullable() around this
    // adapter.
    val rawValue = reader.nextString()!!
    return Core_EventStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
