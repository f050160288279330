/*
 * Serializes the delete-connection mutation's single userId variable for the request; parsing
 * variables throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.DeleteConnectionMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object DeleteConnectionMutation_VariablesAdapter : Adapter<DeleteConnectionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteConnectionMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteConnectionMutation,
  ) {
    writer.name("userId")
    // userId is written by the adapter that customScalarAdapters returns for the GraphQLID scalar
    // type, so the ID scalar's mapping decides how this string is written.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
