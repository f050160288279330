/*
 * Writes the variables of UpdateUserMutation as JSON for a request; the adapter only serializes
 * and refuses to read.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateUserMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UserInput_InputAdapter

object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation {
    // Variables only go out with a request, so any attempt to read them back throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMutation
  ) {
    writer.name("userData")
    // obj() makes the userData input appear as a nested JSON object under the "userData" key.
    Core_UserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userData)
  }
}
