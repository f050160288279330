/*
 * Serializes a Core_CreateUploadUrlInput into request fields, and throws if asked to parse one.
 * fileName is optional and written only when Present. mimeType is always written.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput

object Core_CreateUploadUrlInput_InputAdapter : Adapter<Core_CreateUploadUrlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CreateUploadUrlInput  {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CreateUploadUrlInput) {
    // An Absent fileName writes nothing, so the request carries no fileName key at all.
    if (value.fileName is Optional.Present) {
      writer.name("fileName")
      StringAdapter.present()
          .toJson(writer, customScalarAdapters, value.fileName)
    }
    writer.name("mimeType")
    // AnyAdapter picks the JSON form from the runtime type of mimeType, such as string, number,
    // boolean, list or map. No scalar-specific conversion is applied.
    AnyAdapter
        .toJson(writer, customScalarAdapters, value.mimeType)
  }
}
