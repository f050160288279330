/*
 * Writes the query's variables as JSON fields for the request; parsing them back is refused.
 * exhibitorId is always written first and eventId last. search and cursor come between them only
 * when each is Optional.Present, so an Absent value leaves its key out entirely rather than
 * sending null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

internal object ListBravanoLinkedToExhibitorQuery_VariablesAdapter :
    Adapter<ListBravanoLinkedToExhibitorQuery> {
  /**
   * Variables only travel outward, so any attempt to parse them fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListBravanoLinkedToExhibitorQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListBravanoLinkedToExhibitorQuery
  ) {
    writer.name("exhibitorId")
    // The ID is serialized as a plain Any through whatever adapter customScalarAdapters maps
    // GraphQLID.type to.
    customScalarAdapters.responseAdapterFor<kotlin.Any>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.exhibitorId)
    if (value.search is Optional.Present) {
      writer.name("search")
      // A Present value that wraps null still writes the key, with a JSON null.
      NullableStringAdapter.optional().toJson(writer,
          customScalarAdapters, (value.search as Optional.Present<String?>))
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, (value.cursor as Optional.Present<Core_CursorPaginationInput?>))
    }
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<kotlin.Any>(GraphQLID.type).toJson(writer,
        customScalarAdapters, value.eventId)
  }
}
