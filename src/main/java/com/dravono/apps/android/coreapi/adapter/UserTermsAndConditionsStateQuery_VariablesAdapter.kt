/*
 * Writes the variables of a UserTermsAndConditionsStateQuery as JSON, emitting a single "id"
 * field; reading variables back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * @see [UserTermsAndConditionsStateQuery]
 */
object UserTermsAndConditionsStateQuery_VariablesAdapter : Adapter<UserTermsAndConditionsStateQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery {
    // Parsing always fails with IllegalStateException, so only toJson is usable.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserTermsAndConditionsStateQuery
  ) {
    writer.name("id")
    // The id is serialized as a String by the adapter that customScalarAdapters supplies for the
    // GraphQLID scalar type.
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
  }
}
