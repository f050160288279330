/*
 * Writes a Core_MatchingLabelInput as its type and value fields inside an object the caller has
 * opened; both are required, so they are written without Optional checks, and reading always
 * throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MatchingLabelInput

public object Core_MatchingLabelInput_InputAdapter : Adapter<Core_MatchingLabelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MatchingLabelInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MatchingLabelInput) {
    writer.name("type")
    // The enum's rawValue is written as the type string, and value follows as a plain JSON string
    // via StringAdapter.
    Core_MatchingLabelEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
