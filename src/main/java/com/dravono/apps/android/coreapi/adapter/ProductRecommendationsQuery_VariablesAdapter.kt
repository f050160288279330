/*
 * Writes the variables of the product recommendations query as JSON name/value pairs and supports
 * only the writing direction. viewId and eventId are always written through the adapter registered
 * for GraphQLID. cursor and filter are written only as Optional.Present, so an absent value leaves
 * its name out entirely.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventProductsQueryFilterInput_InputAdapter

object ProductRecommendationsQuery_VariablesAdapter : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery {
    // Variables are only ever sent, never parsed, so reading them throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery) {
    writer.name("viewId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.viewId)
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional, and because nullable() is not in the chain, the wrapped
      // cursor value goes straight to the input adapter.
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Core_EventProductsQueryFilterInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
