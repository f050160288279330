/*
 * Serializes a custom-field input for a GraphQL request and never reads one. toJson writes the
 * required definitionId through the adapter registered for the ID scalar. It then writes each
 * typed payload the caller set, in the fixed order choices, text, texts, number, date, and hands
 * nested objects to their own input adapters. Only key/value pairs are written, so the enclosing
 * object must already be open on the writer.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_CustomFieldUnionInput_InputAdapter : Adapter<Core_CustomFieldUnionInput> {
  /**
   * Reading is refused because this type only travels in requests, so any call throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldUnionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_CustomFieldUnionInput
  ) {
    writer.name("definitionId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.definitionId)
    // An absent payload leaves its key out entirely, while Present(null) writes the key with an
    // explicit null.
    if (value.choices is Present) {
      writer.name("choices")
      Core_CustomFieldChoicesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.choices)
    }
    if (value.text is Present) {
      writer.name("text")
      Core_CustomFieldTextInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.text)
    }
    if (value.texts is Present) {
      writer.name("texts")
      // texts alone is a list, so it is written as a JSON array of objects.
      Core_CustomFieldTextsInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.texts)
    }
    if (value.number is Present) {
      writer.name("number")
      Core_CustomFieldNumberInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.number)
    }
    if (value.date is Present) {
      writer.name("date")
      Core_CustomFieldDateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
  }
}
