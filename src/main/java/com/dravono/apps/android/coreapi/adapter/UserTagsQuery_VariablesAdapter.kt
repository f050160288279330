/*
 * Writes the variables of a UserTagsQuery as JSON, emitting a single "search" string; parsing
 * variables back always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UserTagsQuery

/**
 * @see [UserTagsQuery]
 */
object UserTagsQuery_VariablesAdapter : Adapter<UserTagsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserTagsQuery
  ) {
    writer.name("search")
    // The plain StringAdapter is used with no nullable wrapper, so search is always written as a
    // non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
