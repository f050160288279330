/*
 * Serializes the variables of the matchmaking-criteria query. toJson writes the userId value under
 * "userId" using the adapter registered for the GraphQLID scalar. Reading is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyMatchmakingCriteriaQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MyMatchmakingCriteriaQuery_VariablesAdapter :
    Adapter<MyMatchmakingCriteriaQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyMatchmakingCriteriaQuery {
    // This adapter only writes variables, so parsing always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyMatchmakingCriteriaQuery,
  ) {
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.userId)
  }
}
