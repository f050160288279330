/*
 * Turns Core_FilterOperation into and out of a single JSON string, reading via safeValueOf and
 * writing rawValue; Core_IdFilter_InputAdapter calls toJson here to write its operation field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_FilterOperation

public object Core_FilterOperation_ResponseAdapter : Adapter<Core_FilterOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FilterOperation {
    // A null string fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return Core_FilterOperation.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_FilterOperation) {
    writer.value(value.rawValue)
  }
}
