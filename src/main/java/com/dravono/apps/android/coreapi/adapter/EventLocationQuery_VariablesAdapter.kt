/*
 * Writes the EventLocationQuery variables, eventId and then locationId, each through the adapter
 * registered for GraphQLID; toJson writes only names and values, so the caller must already have
 * opened the enclosing object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventLocationQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object EventLocationQuery_VariablesAdapter : Adapter<EventLocationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationQuery {
    // Variables are only ever written out, so any attempt to read them back fails with an
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventLocationQuery) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    writer.name("locationId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.locationId)
  }
}
