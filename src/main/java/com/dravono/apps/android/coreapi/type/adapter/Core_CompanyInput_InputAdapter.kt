/*
 * Writes a company input in which every field is optional, and throws when asked to read one. Only
 * fields whose Optional is Present become JSON pairs. Unlike the creation input, name is optional
 * too, so a value whose fields are all Absent writes no pairs.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_CompanyInput

object Core_CompanyInput_InputAdapter : Adapter<Core_CompanyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CompanyInput
      {
    // Throws on any read, since this adapter only writes input objects.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CompanyInput
  ) {
    // An Absent name omits the key, while Present(null) writes "name": null, so the difference
    // between the two reaches the wire.
    if (value.name is Optional.Present) {
      writer.name("name")
      // present() unwraps the Optional before the nullable string adapter writes the value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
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
      // tags is a list of non-null strings made nullable, then unwrapped from Present;
      // Present(listOf("x","y")) writes ["x","y"].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }
  }
}
