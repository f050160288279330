/*
 * Writes the variables of OnlinePeopleQuery as request JSON; the adapter is for writing only, and
 * reading always throws. viewId is always written through the custom scalar adapter registered for
 * GraphQLID. cursor is written only when it is set.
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
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object OnlinePeopleQuery_VariablesAdapter : Adapter<OnlinePeopleQuery> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnlinePeopleQuery {
    // Variables are only sent out with a request, so any attempt to parse them back is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnlinePeopleQuery,
  ) {
    writer.name("viewId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.viewId)
    // When cursor is Optional.Absent, the "cursor" key is left out of the JSON entirely.
    // `present()` unwraps a Present value before the input adapter writes the object.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
  }
}
