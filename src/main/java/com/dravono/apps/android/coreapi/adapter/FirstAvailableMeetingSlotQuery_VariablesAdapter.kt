/*
 * Writes the FirstAvailableMeetingSlotQuery variables as JSON and fails if asked to read them
 * back. eventId is always written, while exhibitorIds and peopleIds are written only when each is
 * Optional.Present. Both ID lists go through the GraphQLID adapter from customScalarAdapters,
 * wrapped by list() and present(), which unwrap the Optional and write a JSON array.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.FirstAvailableMeetingSlotQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FirstAvailableMeetingSlotQuery_VariablesAdapter : Adapter<FirstAvailableMeetingSlotQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstAvailableMeetingSlotQuery) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    // Optional variables are only written when a value was given
    if (value.exhibitorIds is Optional.Present) {
      writer.name("exhibitorIds")
      // For example, Present(listOf("a","b")) writes "exhibitorIds":["a","b"], with each item
      // passed through the GraphQLID adapter.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.exhibitorIds)
    }
    // This is checked on its own, so either list can be sent without the other.
    if (value.peopleIds is Optional.Present) {
      writer.name("peopleIds")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().present().toJson(writer, customScalarAdapters, value.peopleIds)
    }
  }
}
