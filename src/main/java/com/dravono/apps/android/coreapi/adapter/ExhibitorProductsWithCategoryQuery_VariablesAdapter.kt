/*
 * Writes the query's variables into a JSON object; this adapter only writes, and any attempt to
 * read variables back fails at once with IllegalStateException. The three ID variables
 * exhibitorId, categoryId and eventId are always written through the adapter that
 * customScalarAdapters holds for GraphQLID. The after, filters and limit variables are written
 * only when they are set.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExhibitorProductsWithCategoryQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_ProductsFilterInput_InputAdapter

object ExhibitorProductsWithCategoryQuery_VariablesAdapter :
    Adapter<ExhibitorProductsWithCategoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExhibitorProductsWithCategoryQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExhibitorProductsWithCategoryQuery
  ) {
    writer.name("exhibitorId")
    // The ID is passed as a String to the adapter registered for the GraphQLID scalar type.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.exhibitorId)

    // Optional variables are only written when present
    if (value.after is Optional.Present) {
      // An Optional.Absent after leaves the key out entirely, while Optional.Present(null) writes
      // an explicit null through NullableStringAdapter.
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.filters is Optional.Present) {
      writer.name("filters")
      // filters is written as a nullable JSON array of filter input objects, and
      // Core_ProductsFilterInput_InputAdapter serializes each element.
      Core_ProductsFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    writer.name("categoryId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.categoryId)

    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
