/*
 * Serializes the variables of the event-level exhibitor bookmark toggle mutation, exhibitorId
 * followed by eventId, each through the adapter registered for the GraphQL ID scalar. As in the
 * other variables adapters, fromJson only throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation) {
    // Only names and values are written here, so the writer must already be inside an open object.
    // The order of these calls fixes the key order in the output.
    writer.name("exhibitorId")
    customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)

    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
