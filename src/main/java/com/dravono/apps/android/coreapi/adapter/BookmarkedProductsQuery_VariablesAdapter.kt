/*
 * Writes the variables of BookmarkedProductsQuery into a request's JSON, and any attempt to
 * deserialize them throws. eventId goes through the caller's registered GraphQLID adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.BookmarkedProductsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Same shape as the bravano variables adapter: eventId is always written, and after only when
 * present.
 */
@Suppress("DEPRECATION")
object BookmarkedProductsQuery_VariablesAdapter : Adapter<BookmarkedProductsQuery> {
  /**
   * Always throws, because these variables never appear in a response.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BookmarkedProductsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookmarkedProductsQuery,
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    // Optional variables are only written when a value is present
    if (value.after is Optional.Present) {
      writer.name("after")
      // NullableStringAdapter lets an Optional.Present that holds null be written as an explicit
      // JSON null, while an Optional.Absent leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
