/*
 * Writes the meetings query's eventId variable under "eventId" through the adapter registered for
 * the GraphQLID scalar. Reading variables is not supported and always throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MyMeetingsQuery_VariablesAdapter : Adapter<MyMeetingsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyMeetingsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyMeetingsQuery,
  ) {
    writer.name("eventId")
    // This is the same lookup used for response IDs, so one registered ID mapping covers both
    // directions.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.eventId)
  }
}
