/*
 * Writes the meetings-count query's single variable, eventId, under the "eventId" key through the
 * GraphQLID scalar adapter. Reading variables always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyMeetingsCountQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MyMeetingsCountQuery_VariablesAdapter :
    Adapter<MyMeetingsCountQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyMeetingsCountQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyMeetingsCountQuery,
  ) {
    writer.name("eventId")
    // The adapter comes from customScalarAdapters, so the same ID mapping used for responses also
    // shapes this outgoing value.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.eventId)
  }
}
