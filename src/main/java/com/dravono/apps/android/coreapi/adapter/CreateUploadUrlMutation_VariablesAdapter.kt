/*
 * Writes the upload-URL mutation's variables as JSON, with the single input object serialized by
 * the generated input adapter; reading variables back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CreateUploadUrlInput_InputAdapter

public object CreateUploadUrlMutation_VariablesAdapter : Adapter<CreateUploadUrlMutation> {
  /**
   * Variables only flow out in the request, so any attempt to parse them throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateUploadUrlMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateUploadUrlMutation,
  ) {
    writer.name("input")
    // obj() encloses the input's fields in a JSON object under the input key.
    Core_CreateUploadUrlInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
