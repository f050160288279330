package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput

object Core_EventProductExpressionFiltersInput_InputAdapter :
    Adapter<Core_EventProductExpressionFiltersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventProductExpressionFiltersInput {
    // Reading this input type from a response is a misuse, so it throws right away.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventProductExpressionFiltersInput,
  ) {
    // operation is optional and omitted when absent. When it is present, its key is written before
    // expressions.
    if (value.operation is Optional.Present) {
      writer.name("operation")
      Adapters.e(Adapters.b(Core_FilterOperation_ResponseAdapter)).toJson(writer, customScalarAdapters, value.operation)
    }
    // expressions has no Optional wrapper, so the key is always written and the value is required.
    writer.name("expressions")
    Adapters.a(Adapters.d(Core_EventProductExpressionFilterInput_InputAdapter, false)).toJson(writer, customScalarAdapters, value.expressions)
  }
}
