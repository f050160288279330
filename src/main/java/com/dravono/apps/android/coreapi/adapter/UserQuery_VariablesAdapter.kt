/*
 * Writes the variables of a UserQuery as JSON, emitting a single "id" field through the adapter
 * that customScalarAdapters supplies for the GraphQLID scalar; reading variables back is not
 * supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object UserQuery_VariablesAdapter : Adapter<UserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery {
    // Parsing always fails with IllegalStateException, so this adapter can only be used in the
    // writing direction.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
  }
}
