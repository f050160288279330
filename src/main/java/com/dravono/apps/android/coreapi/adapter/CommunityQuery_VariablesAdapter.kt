/*
 * Serializes the variables of CommunityQuery by writing an "id" entry through the adapter that
 * customScalarAdapters returns for the GraphQLID type. Reading always throws
 * IllegalStateException, so this adapter can only write variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object CommunityQuery_VariablesAdapter : Adapter<CommunityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityQuery) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
  }
}
