/*
 * Converts Core_MatchingLabelEnum to and from a JSON string; Core_MatchingLabelInput_InputAdapter
 * uses its toJson for the input's type field, which writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MatchingLabelEnum

public object Core_MatchingLabelEnum_ResponseAdapter : Adapter<Core_MatchingLabelEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MatchingLabelEnum {
    // The !! throws a NullPointerException if nextString returns null, so safeValueOf always
    // receives a string.
    val rawValue = reader.nextString()!!
    return Core_MatchingLabelEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MatchingLabelEnum) {
    writer.value(value.rawValue)
  }
}
