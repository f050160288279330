/*
 * Writes the notifications query's variables, of which cursor is the only one and is optional. An
 * absent cursor produces no key at all. Reading variables back throws IllegalStateException.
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
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object NotificationsQuery_VariablesAdapter : Adapter<NotificationsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationsQuery
  ) {
    // Optional.Absent skips the key entirely. Optional.Present(null) still writes "cursor", with
    // JSON null as its value.
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional. nullable() allows a null value, and obj() writes a
      // non-null cursor as a nested object.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
