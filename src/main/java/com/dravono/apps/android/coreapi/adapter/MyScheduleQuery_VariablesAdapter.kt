/*
 * Writes the schedule query's only variable, "eventId", through whichever adapter is registered
 * for the GraphQLID custom scalar. Reading variables back is not supported, so fromJson throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyScheduleQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MyScheduleQuery_VariablesAdapter : Adapter<MyScheduleQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyScheduleQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyScheduleQuery
  ) {
    writer.name("eventId")
    // responseAdapterFor looks up GraphQLID.type in customScalarAdapters and uses it to write the
    // String value.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
