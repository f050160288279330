/*
 * Turns the BookmarkedBravanoForEventQuery variables into JSON and never reads them back, because
 * fromJson always throws. eventId is written through the adapter that the caller's
 * CustomScalarAdapters registers for the GraphQLID scalar, and after is written only when it holds
 * a value.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("DEPRECATION")
object BookmarkedBravanoForEventQuery_VariablesAdapter : Adapter<BookmarkedBravanoForEventQuery> {
  /**
   * Variables only go out with a request, so reading them back always fails with
   * IllegalStateException.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BookmarkedBravanoForEventQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookmarkedBravanoForEventQuery,
  ) {
    writer.name("eventId")
    // The scalar adapter is looked up on each call, so a custom GraphQLID mapping supplied by the
    // caller decides how eventId appears.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)

    // Optional variables are only written when a value is present
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
