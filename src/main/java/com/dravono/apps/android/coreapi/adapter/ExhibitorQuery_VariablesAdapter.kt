/*
 * Writes the four variables of ExhibitorQuery as JSON in a fixed order, with none left out. The
 * two IDs go through the GraphQLID scalar adapter taken from customScalarAdapters, and the two
 * flags are written as plain booleans. Reading is not supported and throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object ExhibitorQuery_VariablesAdapter : Adapter<ExhibitorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExhibitorQuery
  ) {
    writer.name("exhibitorId")
    // Looks up the adapter registered for the GraphQLID scalar.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)

    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    writer.name("includeMeetings")
    // Both flags are non-optional, so they are always sent, even when false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeMeetings)

    writer.name("eventIdExist")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExist)
  }
}
