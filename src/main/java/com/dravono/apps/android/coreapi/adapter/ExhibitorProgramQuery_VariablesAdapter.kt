package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter

/**
 * This adapter only serializes the query's variables. fromJson always throws, because variables
 * are never read back from a response.
 */
object ExhibitorProgramQuery_VariablesAdapter : Adapter<ExhibitorProgramQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExhibitorProgramQuery
  ) {
    // exhibitorId and eventId have no Optional check, so both keys are always written.
    writer.name("exhibitorId")
    customScalarAdapters.d(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)

    // Optional variables are written only when Present. An absent limit, after or formats leaves
    // its key out of the variables object entirely.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.after)
    }

    if (value.formats is Optional.Present) {
      writer.name("formats")
      Adapters.e(Adapters.b(Adapters.a(Core_PlanningFormatEnum_ResponseAdapter))).toJson(writer, customScalarAdapters, value.formats)
    }

    writer.name("eventId")
    customScalarAdapters.d(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
