/*
 * Writes the EventPersonFromUserIdQuery variables into a JSON object the caller has already
 * opened, userId first and eventId second, each encoded as a String by the adapter registered for
 * GraphQLID.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object EventPersonFromUserIdQuery_VariablesAdapter : Adapter<EventPersonFromUserIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdQuery {
    // This adapter only writes variables out, so any attempt to read them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdQuery) {
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.userId)
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
