/*
 * Maps Core_FormType to and from one JSON string, passing the string it reads to safeValueOf and
 * writing rawValue back out.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_FormType

public object Core_FormType_ResponseAdapter : Adapter<Core_FormType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FormType {
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return Core_FormType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_FormType) {
    writer.value(value.rawValue)
  }
}
