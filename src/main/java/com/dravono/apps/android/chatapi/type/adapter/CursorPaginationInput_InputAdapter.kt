/*
 * Writes a CursorPaginationInput's fields as JSON name/value pairs into an object the caller has
 * opened; reading one back throws. The after and before cursors go out only when Present, each
 * encoded by the adapter registered for the ObjectID scalar. limit is always written.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ObjectID

object CursorPaginationInput_InputAdapter : Adapter<CursorPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CursorPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CursorPaginationInput
  ) {
    if (value.after is Optional.Present) {
      writer.name("after")
      customScalarAdapters.responseAdapterFor<String>(ObjectID.type).present()
          .toJson(writer, customScalarAdapters, value.after)
    }

    if (value.before is Optional.Present) {
      writer.name("before")
      customScalarAdapters.responseAdapterFor<String>(ObjectID.type).present()
          .toJson(writer, customScalarAdapters, value.before)
    }

    // For example, with after Present, before Absent and limit 20, the output holds the after key
    // and "limit": 20, with no before key.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
