/*
 * Writes a Core_CustomFieldTextsInput as request fields, and rejects reading. The optional
 * language and values fields are emitted only when Present. values is a list of strings.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextsInput

object Core_CustomFieldTextsInput_InputAdapter : Adapter<Core_CustomFieldTextsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldTextsInput  {
    // Reading this input type from a response is unsupported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CustomFieldTextsInput) {
    if (value.language is Optional.Present) {
      writer.name("language")
      // The language enum goes out as its rawValue string, or as null when the Present value is
      // null.
      Core_LanguageEnum_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.language)
    }
    if (value.values is Optional.Present) {
      writer.name("values")
      // Within the list each string must be non-null, but the list itself may be null. For
      // example, Present(listOf("a", "b")) writes ["a","b"], and Present(null) writes null.
      StringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.values)
    }
  }
}
