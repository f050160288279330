/*
 * Writes a Core_EventProductCategoryFilterInput as JSON object fields. The optional id is encoded
 * by the ID scalar adapter from customScalarAdapters, and the optional recursive flag by
 * NullableBooleanAdapter. A field is skipped when it is Absent, so an all-Absent filter becomes an
 * empty object once obj() wraps it.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_EventProductCategoryFilterInput_InputAdapter :
    Adapter<Core_EventProductCategoryFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventProductCategoryFilterInput {
    // This adapter is write-only, so decoding throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventProductCategoryFilterInput,
  ) {
    // Present(null) sends "id": null, which differs from leaving the key out when id is Absent.
    if (value.id is Optional.Present) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.recursive is Optional.Present) {
      writer.name("recursive")
      // Example: Present(true) writes "recursive": true, and Present(null) writes "recursive":
      // null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.recursive)
    }
  }
}
