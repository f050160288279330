/*
 * Writes a Core_CustomFieldNumberInput as one required value field holding a JSON integer, and
 * refuses to parse one.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldNumberInput

object Core_CustomFieldNumberInput_InputAdapter : Adapter<Core_CustomFieldNumberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldNumberInput  {
    // Input objects are only sent, never received, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CustomFieldNumberInput) {
    writer.name("value")
    // IntAdapter writes value as a non-null JSON integer, and the key is always present.
    IntAdapter
        .toJson(writer, customScalarAdapters, value.value)
  }
}
