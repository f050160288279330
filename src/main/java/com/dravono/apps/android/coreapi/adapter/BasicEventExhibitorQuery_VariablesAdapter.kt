/*
 * Writes the two ID variables of BasicEventExhibitorQuery, exhibitorId and then eventId, into the
 * request's variables object. Both go through the custom scalar adapter for GraphQLID, and reading
 * variables back fails with error().
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object BasicEventExhibitorQuery_VariablesAdapter : Adapter<BasicEventExhibitorQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BasicEventExhibitorQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasicEventExhibitorQuery
  ) {
    // Both variables are written unconditionally with no Optional check, so neither can be left
    // out of the request.
    writer.name("exhibitorId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.exhibitorId)

    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.eventId)
  }
}
