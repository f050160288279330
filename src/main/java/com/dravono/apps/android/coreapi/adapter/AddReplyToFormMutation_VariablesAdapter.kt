/*
 * Writes the mutation's variables as a single "input" entry delegated to the input type adapter.
 * Reading variables back is refused: fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_AddReplyToFormInput_InputAdapter

object AddReplyToFormMutation_VariablesAdapter : Adapter<AddReplyToFormMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReplyToFormMutation) {
    // Only a name and a value are written here, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("input")
    Core_AddReplyToFormInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
