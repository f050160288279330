/*
 * Writes the three ProductQuery variables as a JSON object, with no Optional checks, so productId,
 * eventId and eventIdExist are always sent. Both IDs go through the adapter registered for the
 * GraphQLID scalar. fromJson throws because this adapter only ever serialises outbound variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

object ProductQuery_VariablesAdapter : Adapter<ProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductQuery
  ) {
    writer.name("productId")
    // The adapter is looked up per call from customScalarAdapters, so an ID mapping set on the
    // client applies here.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.productId)
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.eventId)
    writer.name("eventIdExist")
    // eventIdExist uses BooleanAdapter, not the GraphQLID adapter.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExist)
  }
}
