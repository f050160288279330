/*
 * Writes a tag input object for GraphQL requests as two required fields, a string value and a
 * tag-type enum; reading it back is unsupported and throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_TagInput

/**
 * @type InputType
 */
object Core_TagInput_InputAdapter : Adapter<Core_TagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_TagInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_TagInput
  ) {
    // Both fields are written unconditionally, without Optional checks, and the enum goes through
    // Core_TagTypeEnum_ResponseAdapter as its rawValue string.
    writer.name("value")
    StringAdapter.toJson(writer,  customScalarAdapters, value.value)
    writer.name("type")
    Core_TagTypeEnum_ResponseAdapter.toJson(writer,  customScalarAdapters, value.type)
  }
}
