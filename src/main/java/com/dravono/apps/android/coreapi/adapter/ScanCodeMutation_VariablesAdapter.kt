/*
 * Writes the scan-code mutation's variables as JSON fields; reading them is not supported, and
 * fromJson always throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ScanCodeMutation
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionDataInput_InputAdapter

@Suppress("warnings")
object ScanCodeMutation_VariablesAdapter : Adapter<ScanCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScanCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScanCodeMutation,
  ) {
    // code is required and is always written, even when both optional fields are left out.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    // Optional.Absent leaves the eventId key out entirely, while Present(null) writes an explicit
    // null through nullable(); present() unwraps the Optional before the value is written.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      // The ID scalar's adapter comes from customScalarAdapters, so a registered adapter for
      // GraphQLID decides how the string is encoded.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().present().toJson(writer, customScalarAdapters,
          value.eventId)
    }
    if (value.connectionData is Optional.Present) {
      writer.name("connectionData")
      Core_ConnectionDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.connectionData)
    }
  }
}
