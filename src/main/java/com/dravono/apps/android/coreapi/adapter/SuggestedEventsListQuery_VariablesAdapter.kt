/*
 * Writes the variables of SuggestedEventsListQuery as a JSON object. communityId is always
 * written, and cursor is written only when it was set. Reading variables back is not supported, so
 * fromJson throws.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "unused"
)

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object SuggestedEventsListQuery_VariablesAdapter : Adapter<SuggestedEventsListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery {
    // Variables only flow out of the client, so any attempt to parse them fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      SuggestedEventsListQuery) {
    writer.name("communityId")
    // communityId is written through whatever adapter customScalarAdapters has registered for the
    // GraphQLID scalar type, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.communityId)

    // The cursor is only written when it was given.
    if(value.cursor is Optional.Present) {
      // An Optional.Absent cursor leaves the key out entirely, which is not the same as sending an
      // explicit null.
      writer.name("cursor")
      // present() unwraps the Optional.Present value before the input adapter writes the cursor
      // object.
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
