/*
 * Serializes a Core_CustomFieldChoicesInput into request fields, and rejects deserialization.
 * overwrite is optional and emitted only when Present. keys is always emitted, after overwrite.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput

object Core_CustomFieldChoicesInput_InputAdapter : Adapter<Core_CustomFieldChoicesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CustomFieldChoicesInput  {
    // The input type cannot be read back from JSON, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_CustomFieldChoicesInput) {
    if (value.overwrite is Optional.Present) {
      writer.name("overwrite")
      // A Present null overwrite is written as JSON null, while an Absent one omits the key.
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.overwrite)
    }
    writer.name("keys")
    // keys is a required list of non-null strings. An empty list is written as [] rather than
    // being left out.
    StringAdapter.list()
        .toJson(writer, customScalarAdapters, value.keys)
  }
}
