package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput

object Core_CustomFieldTextInput_InputAdapter : Adapter<Core_CustomFieldTextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldTextInput  {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes pairs only. The caller must have begun the enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CustomFieldTextInput) {
    // language and value are checked independently, so either key, both or neither may appear,
    // depending on which fields are Present.
    if (value.language is Optional.Present) {
      writer.name("language")
      Adapters
          .e(Adapters.b(Core_LanguageEnum_ResponseAdapter))
          .toJson(writer, customScalarAdapters, value.language)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      Adapters
          .e(Adapters.i)
          .toJson(writer, customScalarAdapters, value.value)
    }
  }
}
