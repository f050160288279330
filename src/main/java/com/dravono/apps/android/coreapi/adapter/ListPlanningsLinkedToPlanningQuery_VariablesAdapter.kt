/*
 * Serializes the planning-list query's variables into a JSON request object, and refuses to parse
 * them back. Both IDs are always written through whatever adapter is registered for the GraphQLID
 * scalar. The cursor key appears only when the caller supplied a cursor.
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
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object ListPlanningsLinkedToPlanningQuery_VariablesAdapter : Adapter<ListPlanningsLinkedToPlanningQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPlanningsLinkedToPlanningQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPlanningsLinkedToPlanningQuery) {
    writer.name("planningId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.planningId)
    // An Optional.Absent cursor leaves the key out entirely, so the server sees no cursor at all
    // rather than an explicit null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional.Present value, and obj() then writes the pagination input
      // as a nested object.
      Core_CursorPaginationInput_InputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
