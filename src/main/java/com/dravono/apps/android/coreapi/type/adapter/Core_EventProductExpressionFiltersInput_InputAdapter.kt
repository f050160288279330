/*
 * Writes a Core_EventProductExpressionFiltersInput: an optional operation enum, then the required
 * list of expression filters. Each list element is encoded by
 * Core_EventProductExpressionFilterInput_InputAdapter inside obj(), so this adapter sits one level
 * above it in the product filter tree.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput

object Core_EventProductExpressionFiltersInput_InputAdapter :
    Adapter<Core_EventProductExpressionFiltersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventProductExpressionFiltersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventProductExpressionFiltersInput,
  ) {
    // When operation is Absent the key is omitted, and Present(null) writes "operation": null.
    if (value.operation is Optional.Present) {
      writer.name("operation")
      Core_FilterOperation_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.operation)
    }
    // expressions is always written. An empty list still yields "expressions": [], and because
    // there is no nullable() in the chain, the list itself is not expected to be null.
    writer.name("expressions")
    Core_EventProductExpressionFilterInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.expressions)
  }
}
