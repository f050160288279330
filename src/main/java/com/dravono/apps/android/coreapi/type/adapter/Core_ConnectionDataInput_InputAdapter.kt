/*
 * Serializes a Core_ConnectionDataInput into the fields of a GraphQL request object, and refuses
 * to deserialize one. toJson writes only names and values, with no beginObject or endObject, so
 * the caller must already have opened the enclosing object. Each of note, tags and rating is
 * emitted only when its Optional is Present. An Absent field is left out entirely, while a Present
 * null is written as JSON null.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ConnectionDataInput

object Core_ConnectionDataInput_InputAdapter : Adapter<Core_ConnectionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ConnectionDataInput  {
    // Input types only travel in requests, so parsing one from a response is treated as an error
    // and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ConnectionDataInput) {
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.note)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // The chain is read inside out: each tag becomes a nested object via
      // Core_TagInput_InputAdapter, the tags form a list, the whole list may be null, and
      // present() unwraps the Optional before writing.
      Core_TagInput_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.rating is Optional.Present) {
      writer.name("rating")
      NullableDoubleAdapter.present()
          .toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
