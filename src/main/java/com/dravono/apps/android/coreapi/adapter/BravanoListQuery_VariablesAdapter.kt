/*
 * Writes the variables of a BravanoListQuery into JSON, and rejects any attempt to read them back.
 * viewId, eventId, includeFilters and eventIdExists are always written, while search, cursor and
 * filters are Optional values checked one by one.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.BravanoListQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventExhibitorListViewFilterInput_InputAdapter

// Optional variables are only written when they are present
public object BravanoListQuery_VariablesAdapter : Adapter<BravanoListQuery> {
  /**
   * No read path exists, so any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BravanoListQuery,
  ) {
    writer.name("viewId")
    // viewId and eventId go through the adapter customScalarAdapters returns for GraphQLID.type,
    // as EventConfig.id does in the response adapter.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.viewId)

    // Example: Optional.Absent writes no search key at all, while Optional.Present(null) writes
    // "search": null, because present() unwraps the value and NullableStringAdapter accepts null.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // cursor is serialized by the Core_CursorPaginationInput input adapter, and nullable() lets
      // a present null go out as JSON null.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }

    if (value.filters is Optional.Present) {
      writer.name("filters")
      // filters is a nullable list of non-null filter inputs, each written as an object.
      Core_EventExhibitorListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    // includeFilters and eventIdExists are plain Booleans with no Optional wrapper, so both are
    // always written.
    writer.name("includeFilters")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeFilters)
    writer.name("eventIdExists")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExists)
  }
}
