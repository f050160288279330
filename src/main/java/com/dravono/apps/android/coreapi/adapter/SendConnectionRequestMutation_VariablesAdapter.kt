/*
 * Writes the variables of SendConnectionRequestMutation as JSON, with the mutation's input nested
 * as an object under the key "input".
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_SendConnectionRequestInput_InputAdapter

public object SendConnectionRequestMutation_VariablesAdapter :
    Adapter<SendConnectionRequestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendConnectionRequestMutation {
    // Reading variables back is not supported here, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendConnectionRequestMutation
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields are enclosed in their own JSON object.
    Core_SendConnectionRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
