/*
 * Serializes the variables of CreateContactMutation into a JSON object, always writing personData
 * and writing imageUrl and eventId only when their Optional is Present; fromJson throws, so
 * variables are never read back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_PersonInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object CreateContactMutation_VariablesAdapter : Adapter<CreateContactMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateContactMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateContactMutation,
  ) {
    // An Absent imageUrl leaves the key out entirely, while Present(null) writes an explicit null,
    // since present() unwraps the value and NullableStringAdapter accepts null.
    if (value.imageUrl is Optional.Present) {
      writer.name("imageUrl")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.imageUrl)
    }

    writer.name("personData")
    // personData is required and is written as a nested object by the input adapter.
    Core_PersonInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.personData)

    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      // The ID scalar adapter is looked up in customScalarAdapters on each call and made nullable,
      // so eventId follows the same rule as imageUrl: Absent omits the key and Present(null)
      // writes null.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().present().toJson(writer, customScalarAdapters, value.eventId)
    }
  }
}
