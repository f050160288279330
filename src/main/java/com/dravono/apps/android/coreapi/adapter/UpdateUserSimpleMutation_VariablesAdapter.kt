/*
 * Writes the variables of UpdateUserSimpleMutation as JSON for a request and refuses to read them
 * back. Each of the three variables is an Optional, so a caller can leave any of them out. An
 * absent variable produces no key at all, which is different from sending a JSON null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.UpdateUserSimpleMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_PersonInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_UserInput_InputAdapter

object UpdateUserSimpleMutation_VariablesAdapter : Adapter<UpdateUserSimpleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSimpleMutation {
    // Variables are only serialized, so reading throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserSimpleMutation
  ) {
    // Only variables that were given a value are written.
    if (value.personData is Optional.Present) {
      writer.name("personData")
      // present() unwraps Optional.Present so the person input adapter, wrapped by obj() into a
      // nested object, receives the bare value.
      Core_PersonInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.personData)
    }
    if (value.userData is Optional.Present) {
      writer.name("userData")
      // Each block is independent, so any combination of the three variables can be sent,
      // including none, which gives an empty variables object.
      Core_UserInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.userData)
    }
    if (value.overrideData is Optional.Present) {
      writer.name("overrideData")
      // Once present, overrideData is written as a plain JSON boolean.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.overrideData)
    }
  }
}
