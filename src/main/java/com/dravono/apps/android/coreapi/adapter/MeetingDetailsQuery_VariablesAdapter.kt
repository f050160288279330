/*
 * Writes the MeetingDetailsQuery variables as JSON. fromJson always throws IllegalStateException,
 * because this adapter supports writing only.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MeetingDetailsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object MeetingDetailsQuery_VariablesAdapter : Adapter<MeetingDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingDetailsQuery) {
    writer.name("meetingId")
    // The meetingId value is serialised by whatever adapter customScalarAdapters holds for the
    // GraphQLID scalar type.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.meetingId)
  }
}
