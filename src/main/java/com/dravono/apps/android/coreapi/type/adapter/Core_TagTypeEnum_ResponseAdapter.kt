/*
 * Converts the tag-type GraphQL enum between JSON and Core_TagTypeEnum; Core_TagInput_InputAdapter
 * uses toJson to write a tag's type field as the enum's rawValue string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_TagTypeEnum

/**
 * @type EnumType
 */
object Core_TagTypeEnum_ResponseAdapter : Adapter<Core_TagTypeEnum> {
  /**
   * The string that is read goes to safeValueOf; a JSON null throws at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_TagTypeEnum
      = Core_TagTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_TagTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
