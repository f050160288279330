package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.io.IOException

/**
 * Writes the term input: braroTecId on every call, accepted only when given.
 */
object Core_BraroTecInput_InputAdapter : Adapter<Core_BraroTecInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_BraroTecInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_BraroTecInput,
  ) {
    // braroTecId is a plain value, not an Optional, so it is always written. It goes through
    // whatever adapter is registered for the GraphQLID scalar.
    writer.name("braroTecId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.braroTecId)
    // Absent omits the key. Present(null) sends an explicit null.
    if (value.accepted is Optional.Present) {
      writer.name("accepted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.accepted)
    }
  }
}
