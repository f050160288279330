/*
 * Writes the variables of ApplyCommunityProfileMutation as a JSON object. Variables only ever go
 * out to the server, so reading them back throws at once.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ApplyCommunityProfileMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object ApplyCommunityProfileMutation_VariablesAdapter :
    Adapter<ApplyCommunityProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyCommunityProfileMutation {
    // Nothing parses variables back into a mutation, so reaching this path means the adapter was
    // used the wrong way round.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyCommunityProfileMutation
  ) {
    // When communityId is Absent, the key is left out of the JSON entirely rather than being
    // written as null. present() lets the ID adapter accept the Optional.Present and write the
    // value it holds.
    if (value.communityId is Optional.Present) {
      writer.name("communityId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).present()
          .toJson(writer, customScalarAdapters, value.communityId)
    }
  }
}
