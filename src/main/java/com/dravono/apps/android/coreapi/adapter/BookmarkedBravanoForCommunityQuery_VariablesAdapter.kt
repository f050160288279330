/*
 * Writes the variables of BookmarkedBravanoForCommunityQuery as JSON. communityId goes through the
 * custom scalar adapter registered for GraphQLID in customScalarAdapters. Reading variables back
 * is not supported, so fromJson always throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object BookmarkedBravanoForCommunityQuery_VariablesAdapter :
    Adapter<BookmarkedBravanoForCommunityQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookmarkedBravanoForCommunityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookmarkedBravanoForCommunityQuery,
  ) {
    writer.name("communityId")
    // communityId is always written, whatever value it holds.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.communityId)
    // "after" is only written when the caller supplied it
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional; Optional.Present(null) writes "after": null, while an
      // absent value writes no key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
  }
}
