/*
 * Reads and writes the sponsor-mode GraphQL enum as a JSON string. Text that is read goes to
 * Core_SponsorModeEnum.safeValueOf, and the written text is the enum's rawValue, not its Kotlin
 * constant name.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_SponsorModeEnum

/**
 * @type EnumType
 */
object Core_SponsorModeEnum_ResponseAdapter : Adapter<Core_SponsorModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SponsorModeEnum
      = Core_SponsorModeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_SponsorModeEnum
  ) {
    writer.value(value.rawValue)
  }
}
