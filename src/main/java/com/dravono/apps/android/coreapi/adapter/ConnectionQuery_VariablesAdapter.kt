/*
 * Writes the single variable of ConnectionQuery as a "connectionId" entry, encoded by the adapter
 * that customScalarAdapters supplies for GraphQLID. Reading throws IllegalStateException, so this
 * adapter can only serialize variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object ConnectionQuery_VariablesAdapter : Adapter<ConnectionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery) {
    writer.name("connectionId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.connectionId)
  }
}
