/*
 * Writes the invitable-people query's variables as the JSON fields meetingId, search and cursor,
 * in that order. Reading variables back is not supported, so fromJson always throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExistingMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object ExistingMeetingInvitablePeopleQuery_VariablesAdapter :
    Adapter<ExistingMeetingInvitablePeopleQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExistingMeetingInvitablePeopleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExistingMeetingInvitablePeopleQuery,
  ) {
    writer.name("meetingId")
    // meetingId is written by whatever adapter customScalarAdapters has registered for the
    // GraphQLID scalar, so its JSON form depends on that registration.
    GraphQLID.type.let { customScalarAdapters.responseAdapterFor<Any>(it) }.toJson(writer, customScalarAdapters,
        value.meetingId)
    writer.name("search")
    // search goes through StringAdapter and must be a non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    writer.name("cursor")
    // obj() wraps the cursor input adapter so the cursor is written as its own nested JSON object.
    Core_CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.cursor)
  }
}
