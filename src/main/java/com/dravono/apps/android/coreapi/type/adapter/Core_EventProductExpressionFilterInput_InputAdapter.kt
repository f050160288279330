/*
 * Writes a Core_EventProductExpressionFilterInput, whose only field, eventFilterValueIds, is
 * required and is encoded as a nested JSON object. Decoding from a response throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFilterInput

object Core_EventProductExpressionFilterInput_InputAdapter :
    Adapter<Core_EventProductExpressionFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventProductExpressionFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventProductExpressionFilterInput,
  ) {
    // There is no Optional check here, so the key is written on every call. obj() wraps the
    // Core_IdFilter fields in their own braces, which gives "eventFilterValueIds": { ... }.
    writer.name("eventFilterValueIds")
    Core_IdFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.eventFilterValueIds)
  }
}
