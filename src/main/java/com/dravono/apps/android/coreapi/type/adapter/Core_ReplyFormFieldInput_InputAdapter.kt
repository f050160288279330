/*
 * Writes a Core_ReplyFormFieldInput as two required fields, fieldId then reply, into a JSON object
 * the caller has already opened; reading one throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_ReplyFormFieldInput_InputAdapter : Adapter<Core_ReplyFormFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_ReplyFormFieldInput,
  ) {
    // Neither field is Optional, so both names are always written. fieldId goes through the
    // adapter registered for the ID scalar, and reply through the plain string adapter.
    writer.name("fieldId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.fieldId)

    writer.name("reply")
    StringAdapter.toJson(writer, customScalarAdapters, value.reply)
  }
}
