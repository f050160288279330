/*
 * Serializes the variables of AvailableMeetingSlotsQuery into the JSON object sent with the
 * request; reading variables back is not supported. eventId and dateRange are always written.
 * exhibitorIds, peopleIds and cursor are written only when their Optional is Present, so an Absent
 * value leaves the key out of the request entirely.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object AvailableMeetingSlotsQuery_VariablesAdapter : Adapter<AvailableMeetingSlotsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableMeetingSlotsQuery {
    // error() throws an IllegalStateException, so this adapter cannot parse variables from JSON.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableMeetingSlotsQuery
  ) {
    writer.name("eventId")
    // ID values are written through the adapter that customScalarAdapters returns for
    // GraphQLID.type, typed as String.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    writer.name("dateRange")
    Core_DateRangeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.dateRange)
    // For example, Optional.Absent writes no "exhibitorIds" key at all, while a Present list of
    // two IDs writes the name followed by a two-element array; present() unwraps the Present
    // before list() writes it.
    if (value.exhibitorIds is Optional.Present) {
      writer.name("exhibitorIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.exhibitorIds)
    }

    if (value.peopleIds is Optional.Present) {
      writer.name("peopleIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.peopleIds)
    }

    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // cursor is written as a nested object by the pagination input adapter, after present()
      // unwraps it.
      Core_CursorPaginationInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
