/*
 * Writes the single query string as the only variable of SuggestedMatchmakingCriteriaQuery.
 * Parsing variables back is unsupported and throws.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "unused"
)

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SuggestedMatchmakingCriteriaQuery

object SuggestedMatchmakingCriteriaQuery_VariablesAdapter :
    Adapter<SuggestedMatchmakingCriteriaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedMatchmakingCriteriaQuery {
    // Like the other variables adapters, this only serializes, so reading fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedMatchmakingCriteriaQuery) {
    writer.name("query")
    // query is written unconditionally with the non-null StringAdapter. There is no Optional check
    // like the one used for optional variables.
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
