/*
 * Serializes the variables of the community-level exhibitor bookmark toggle mutation, which is
 * only the exhibitorId field. Serialization goes one way only: toJson writes that field and
 * fromJson refuses to read variables back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter : Adapter<ToggleBookmarkExhibitorOnCommunityLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnCommunityLevelMutation {
    // Variables are input only, so decoding them is refused with IllegalStateException rather than
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnCommunityLevelMutation) {
    writer.name("exhibitorId")
    customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)
  }
}
