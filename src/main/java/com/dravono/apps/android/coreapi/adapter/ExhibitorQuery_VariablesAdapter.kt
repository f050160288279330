package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * This adapter writes the four ExhibitorQuery variables. Reading them back is unsupported, so
 * fromJson always throws.
 */
object ExhibitorQuery_VariablesAdapter : Adapter<ExhibitorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExhibitorQuery
  ) {
    // None of these variables is wrapped in Optional. All four keys are always written, in this
    // order.
    writer.name("exhibitorId")
    customScalarAdapters.d(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)

    writer.name("eventId")
    customScalarAdapters.d(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    writer.name("includeMeetings")
    Adapters.f.toJson(writer, customScalarAdapters, value.includeMeetings)

    writer.name("eventIdExist")
    Adapters.f.toJson(writer, customScalarAdapters, value.eventIdExist)
  }
}
