/*
 * Writes the variables of EventListQuery as JSON for a request. communityId is always written,
 * through the custom scalar adapter for GraphQLID. filter, cursor and order are written only when
 * they are Optional.Present and are left out entirely otherwise.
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
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventsFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_SortOrderEnum_ResponseAdapter

object EventListQuery_VariablesAdapter : Adapter<EventListQuery> {
  /**
   * Variables are only serialized, so reading one back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventListQuery,
  ) {
    writer.name("communityId")
    // This is not wrapped in present() or guarded by an Optional check, so communityId is written
    // on every call.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.communityId)
    if(value.filter is Optional.Present) {
      writer.name("filter")
      // The input object goes through its input adapter wrapped with obj(), which opens and closes
      // the nested JSON object around its fields.
      Core_EventsFilterInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    // nullable() lets a Present value holding null be written as JSON null, which the server
    // receives differently from a missing "order".
    if(value.order is Optional.Present) {
      writer.name("order")
      Core_SortOrderEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
  }
}
