/*
 * Writes the variables of a ProgramListQuery into a JSON writer; reading them back is not
 * supported. viewId and eventId are not Optional, so they are always written, first and last,
 * through the adapter registered for the GraphQLID custom scalar. Each other variable is an
 * Optional and is written only when it is Present. An Absent value leaves its key out entirely,
 * while Present(null) is written as JSON null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.dravono.apps.android.coreapi.ProgramListQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

public object ProgramListQuery_VariablesAdapter : Adapter<ProgramListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramListQuery {
    // Variables only go out with a request, so any attempt to read them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramListQuery,
  ) {
    writer.name("viewId")
    // responseAdapterFor looks up the adapter registered in customScalarAdapters for the GraphQLID
    // type, here typed as String.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.viewId)
    // The Present check decides whether the key appears at all; optional() then unwraps the value
    // so that NullableStringAdapter can write either the string or null.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.search)
    }

    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.cursor)
    }

    if (value.filters is Optional.Present) {
      writer.name("filters")
      // The adapter chain reads from the inside out: each filter is an object, the objects form a
      // list, the list may be null, and the whole is optional. For example, Present(null) writes
      // filters as null, and a Present empty list writes an empty array.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().optional().toJson(writer,
          customScalarAdapters, value.filters)
    }

    if (value.range is Optional.Present) {
      writer.name("range")
      Core_DateRangeInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.range)
    }

    if (value.aggregationIds is Optional.Present) {
      writer.name("aggregationIds")
      // The GraphQLID adapter is applied to each ID in the list in turn.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().optional().toJson(writer,
          customScalarAdapters, value.aggregationIds)
    }

    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.timezone)
    }

    // Like viewId, eventId is always written, because it is not wrapped in Optional.
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.eventId)
  }
}
