/*
 * Writes the variables of a MyEventConnectionsQuery as JSON fields for a request; the adapter only
 * serializes, and reading variables back always throws. eventId is always written, while cursor is
 * written only when it was supplied.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.MyEventConnectionsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object MyEventConnectionsQuery_VariablesAdapter : Adapter<MyEventConnectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyEventConnectionsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyEventConnectionsQuery,
  ) {
    writer.name("eventId")
    // eventId goes through the adapter that customScalarAdapters holds for the GraphQLID scalar,
    // so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    // An Optional.Absent cursor leaves the key out entirely, which is not the same as sending
    // null; present() unwraps the Present value before the input adapter writes it.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
  }
}
