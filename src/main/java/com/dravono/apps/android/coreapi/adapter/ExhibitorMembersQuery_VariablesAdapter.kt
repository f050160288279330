/*
 * Serializes the variables of ExhibitorMembersQuery. eventId and exhibitorId go through the
 * adapter registered for the ID scalar, limit is written as an Int, and after is written only when
 * it is set.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExhibitorMembersQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorMembersQuery_VariablesAdapter : Adapter<ExhibitorMembersQuery> {
  /**
   * Variables are write-only here, and any attempt to read them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorMembersQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorMembersQuery) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    writer.name("exhibitorId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    // With after = Optional.Absent and limit = 20, the output ends with "limit": 20 and has no
    // after key.
    if(value.after is Optional.Present) {
      writer.name("after")
      // StringAdapter is non-null, so a Present value must carry a real String, and present()
      // unwraps it before writing.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
