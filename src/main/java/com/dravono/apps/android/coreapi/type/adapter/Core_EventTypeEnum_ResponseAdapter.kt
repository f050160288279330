/*
 * Converts Core_EventTypeEnum to and from its JSON string. Reading resolves the string through
 * safeValueOf, and writing emits the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum

object Core_EventTypeEnum_ResponseAdapter : Adapter<Core_EventTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventTypeEnum
      {
    // The !! throws when the string is null, so nullable fields need nullable() around this
    // adapter.
    val rawValue = reader.nextString()!!
    return Core_EventTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
