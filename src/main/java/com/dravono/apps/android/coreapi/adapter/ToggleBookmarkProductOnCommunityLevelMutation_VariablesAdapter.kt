/*
 * Serializes the productId variable of the community-level product bookmark toggle mutation as a
 * GraphQL ID into an object the caller has already opened. fromJson always throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter : Adapter<ToggleBookmarkProductOnCommunityLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProductOnCommunityLevelMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProductOnCommunityLevelMutation) {
    writer.name("productId")
    // The ID adapter is looked up in customScalarAdapters on every call, so the adapter registered
    // for GraphQLID decides how the string is written.
    customScalarAdapters.responseAdapterFor<kotlin.String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.productId)
  }
}
