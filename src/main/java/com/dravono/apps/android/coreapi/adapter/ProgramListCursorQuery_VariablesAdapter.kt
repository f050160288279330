/*
 * Serializes the variables of ProgramListCursorQuery into a JSON object for the request, and
 * refuses to read them back. toJson always writes viewId and eventId through the adapter
 * registered for GraphQLID. It writes search, filters, aggregationIds and timezone only when they
 * are Optional.Present, so an Absent variable leaves out its key entirely instead of sending null.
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
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ProgramListCursorQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

public object ProgramListCursorQuery_VariablesAdapter : Adapter<ProgramListCursorQuery> {
  /**
   * Variables are only ever written, so deserializing them throws IllegalStateException instead of
   * building a query.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListCursorQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgramListCursorQuery
  ) {
    writer.name("viewId")
    // The ID goes through whichever adapter customScalarAdapters maps to GraphQLID, so a different
    // registration changes the JSON form of viewId and eventId.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.viewId)
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Each filter element is written as an input object, and the list itself may be null.
      // present() unwraps the Optional, so Present(null) writes a JSON null, whereas Absent never
      // reaches this line because of the if above.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.aggregationIds is Optional.Present) {
      writer.name("aggregationIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.aggregationIds)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
