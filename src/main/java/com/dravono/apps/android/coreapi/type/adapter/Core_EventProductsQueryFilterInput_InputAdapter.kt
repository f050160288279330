/*
 * Writes the top-level Core_EventProductsQueryFilterInput: an optional exhibitor ID, an optional
 * category filter and optional expression filters. Nested values go to the category and
 * expression-filters input adapters through obj(). Those adapters in turn reach the per-expression
 * adapter, so one call here serializes the whole filter tree. Absent fields produce no keys.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_EventProductsQueryFilterInput_InputAdapter :
    Adapter<Core_EventProductsQueryFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventProductsQueryFilterInput {
    // Like the other input adapters, this one rejects decoding with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventProductsQueryFilterInput,
  ) {
    if (value.exhibitorId is Optional.Present) {
      writer.name("exhibitorId")
      // The exhibitor ID goes through the ID scalar adapter held in customScalarAdapters.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().present().toJson(writer, customScalarAdapters, value.exhibitorId)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      // Example: a category with id Present("5") and recursive Absent writes "category": {"id":
      // "5"}.
      Core_EventProductCategoryFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.expressionFilters is Optional.Present) {
      writer.name("expressionFilters")
      // customScalarAdapters is passed down, so nested adapters look up scalar adapters in the
      // same registry.
      Core_EventProductExpressionFiltersInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.expressionFilters)
    }
  }
}
