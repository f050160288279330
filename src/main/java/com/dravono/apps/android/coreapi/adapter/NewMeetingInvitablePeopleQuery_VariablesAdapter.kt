/*
 * Writes the invitable-people query's four variables in a fixed order: eventId through the
 * GraphQLID scalar adapter, isConnectedOrSentRequest as a boolean, search as a string, and cursor
 * as a nested object through the pagination input adapter. All four keys are always written,
 * because none of them is wrapped in Optional. fromJson throws IllegalStateException, because
 * variables are only ever written.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object NewMeetingInvitablePeopleQuery_VariablesAdapter : Adapter<NewMeetingInvitablePeopleQuery>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewMeetingInvitablePeopleQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewMeetingInvitablePeopleQuery
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    writer.name("isConnectedOrSentRequest")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isConnectedOrSentRequest)
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    writer.name("cursor")
    // obj() wraps the input adapter so that the cursor is written as a JSON object nested under
    // the "cursor" key.
    Core_CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.cursor)
  }
}
