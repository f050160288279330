/*
 * Writes the variables of CommonConnectionsQuery as JSON, and fromJson always throws
 * IllegalStateException, so reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object CommonConnectionsQuery_VariablesAdapter : Adapter<CommonConnectionsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommonConnectionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommonConnectionsQuery
  ) {
    writer.name("userId")
    // userId is always written, using the adapter that customScalarAdapters holds for the
    // GraphQLID scalar type.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.userId)
    val __after = value.after
    // after is written only when it is Optional.Present; when it is absent, the key is left out of
    // the JSON entirely.
    if (__after is Optional.Present) {
      writer.name("after")
      StringAdapter.optional().toJson(writer, customScalarAdapters, __after)
    }
  }
}
