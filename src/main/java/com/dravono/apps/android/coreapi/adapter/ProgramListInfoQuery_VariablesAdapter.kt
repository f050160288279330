/*
 * Serializes the variables of ProgramListInfoQuery for the request, and refuses to deserialize
 * them. viewId and eventId are always written through the GraphQLID adapter. search, filters and
 * timezone follow only when they are Optional.Present, so an Absent value writes no key.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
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
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

public object ProgramListInfoQuery_VariablesAdapter : Adapter<ProgramListInfoQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramListInfoQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgramListInfoQuery
  ) {
    writer.name("viewId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.viewId)
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    if (value.search is Optional.Present) {
      writer.name("search")
      // For example, with search = Optional.Present("keynote") and filters and timezone Absent,
      // the object holds only viewId, eventId and search.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // filters may be Present(null), which writes a JSON null. Otherwise each element is written
      // as an input object inside an array.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
