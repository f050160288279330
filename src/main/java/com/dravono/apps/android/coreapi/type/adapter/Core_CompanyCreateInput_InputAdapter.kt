/*
 * Writes the company-creation input as JSON pairs for a request, and throws when asked to read
 * one. name is required and always written. The other six fields are written only when their
 * Optional is Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput

object Core_CompanyCreateInput_InputAdapter : Adapter<Core_CompanyCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_CompanyCreateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CompanyCreateInput
  ) {
    writer.name("name")
    // StringAdapter is non-nullable, so name is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // Each check below omits the key when Absent; description = Present(null) writes
    // "description": null.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.industry is Optional.Present) {
      writer.name("industry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.industry)
    }
    if (value.logoUrl is Optional.Present) {
      writer.name("logoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.logoUrl)
    }
    if (value.websiteUrl is Optional.Present) {
      writer.name("websiteUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.websiteUrl)
    }
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // Adapters wrap from the inside out: a list of non-null strings, made nullable, then
      // unwrapped from Present. Present(null) writes null, and Present(listOf("a")) writes ["a"].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }
  }
}
