/*
 * Serializes a Core_CustomFieldTextInput into request fields, and throws on deserialization.
 * language and value are each optional and written only when Present, language first. A Present
 * null is emitted as JSON null.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput

object Core_CustomFieldTextInput_InputAdapter : Adapter<Core_CustomFieldTextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldTextInput  {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CustomFieldTextInput) {
    if (value.language is Optional.Present) {
      writer.name("language")
      // language reuses the enum's response adapter, which writes its rawValue string. nullable()
      // allows a null language, and present() unwraps the Optional.
      Core_LanguageEnum_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.language)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value may be null when present, so a caller can send "value": null as distinct from
      // omitting the key.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.value)
    }
  }
}
