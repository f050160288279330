/*
 * Writes the variables of PeopleListQuery as request JSON; fromJson always throws. viewId,
 * eventId, includeFilters and includeSelf are written every time. search, cursor, filters and sort
 * appear only when their Optional is Present. viewId and eventId go through the custom scalar
 * adapter registered for GraphQLID, so customScalarAdapters must be able to supply that adapter.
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
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleSortInput_InputAdapter

public object PeopleListQuery_VariablesAdapter : Adapter<PeopleListQuery> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PeopleListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PeopleListQuery,
  ) {
    writer.name("viewId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.viewId)
    // Optional.Absent leaves out the key. Optional.Present(null) writes "search": null, because
    // NullableStringAdapter accepts null.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.eventId)
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // `nullable()` lets Present(null) write a JSON null cursor. An absent cursor, by contrast,
      // writes no key at all.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // `list()` sits inside `nullable()`. A present null writes null for the whole list, and a
      // present list writes an array of filter objects, with `[]` for an empty one.
      Core_EventPeopleListViewFilterInput_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.filters)
    }
    writer.name("includeFilters")
    // These two Booleans are required, so they are written on every call, including when false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeFilters)
    writer.name("includeSelf")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeSelf)
    if (value.sort is Optional.Present) {
      writer.name("sort")
      Core_EventPeopleSortInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sort)
    }
  }
}
