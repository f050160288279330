/*
 * Serializes the discard-community-profile mutation's variables and writes the optional
 * communityId only when the caller set it; reading variables back throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.DiscardCommunityProfileMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object DiscardCommunityProfileMutation_VariablesAdapter :
    Adapter<DiscardCommunityProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscardCommunityProfileMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscardCommunityProfileMutation,
  ) {
    // Only write the variable when a value was explicitly provided
    if (value.communityId is Optional.Present) {
      writer.name("communityId")
      // present() unwraps the Optional and nullable() lets the inner value be null.
      // Optional.Present(null) therefore writes communityId as a JSON null, while Optional.Absent
      // writes no key, so the request separates an explicit null from an omitted argument.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().present().toJson(writer,
          customScalarAdapters, value.communityId)
    }
  }
}
