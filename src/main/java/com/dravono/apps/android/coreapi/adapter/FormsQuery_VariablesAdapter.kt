/*
 * Writes the forms query variables: planningId always, as a GraphQL ID, and cursor only when it is
 * set. Reading variables back always throws.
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
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object FormsQuery_VariablesAdapter : Adapter<FormsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FormsQuery {
    // Variables are only serialized, so this direction is unsupported.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FormsQuery
  ) {
    writer.name("planningId")
    // The ID is written through whatever adapter customScalarAdapters has registered for
    // GraphQLID.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.planningId)
    // An absent cursor leaves the key out entirely, so the server receives no cursor at all rather
    // than a null cursor.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional.Present value before the pagination input adapter writes it
      // as an object.
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
  }
}
