/*
 * Converts the badge type enum to and from JSON through its raw string value.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum

object Core_BadgeTypeEnum_ResponseAdapter : Adapter<Core_BadgeTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_BadgeTypeEnum {
    // A null read fails at !!. Otherwise safeValueOf decides which constant the string becomes.
    return Core_BadgeTypeEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_BadgeTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
