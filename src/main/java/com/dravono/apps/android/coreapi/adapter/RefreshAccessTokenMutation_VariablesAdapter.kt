/*
 * Writes the refresh-token mutation's single variable, "refreshToken", as a name/value pair into
 * an object the writer already has open. Decoding variables always throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation

object RefreshAccessTokenMutation_VariablesAdapter : Adapter<RefreshAccessTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenMutation) {
    writer.name("refreshToken")
    // The token is written as a plain JSON string with no null case, since StringAdapter takes a
    // non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
