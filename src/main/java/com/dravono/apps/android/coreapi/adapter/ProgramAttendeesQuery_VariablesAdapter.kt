/*
 * Writes the attendees query's variables as JSON. Reading them back is not supported, so fromJson
 * always throws. programId and eventId are written on every call, while cursor is written only
 * when it is set.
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
import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object ProgramAttendeesQuery_VariablesAdapter : Adapter<ProgramAttendeesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgramAttendeesQuery
  ) {
    // Names go straight into the writer, so the caller must have opened the variables object
    // already.
    writer.name("programId")
    // The GraphQLID value is serialized by the adapter that customScalarAdapters holds for
    // GraphQLID.type, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.programId)

    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    // Optional.Absent leaves out the cursor key entirely rather than sending null. present()
    // unwraps the Present value before obj() writes the pagination input object.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
