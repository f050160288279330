/*
 * Serializes the subscription's single jwtToken variable as a JSON field, using the adapter
 * registered in customScalarAdapters for the JWTToken custom scalar; reading variables back is not
 * supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.ChannelUserActivitySubscription
import com.dravono.apps.android.chatapi.type.JWTToken

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
object ChannelUserActivitySubscription_VariablesAdapter : Adapter<ChannelUserActivitySubscription>
     {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChannelUserActivitySubscription {
    // Variables are only written, so any attempt to parse them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelUserActivitySubscription
  ) {
    writer.name("jwtToken")
    // responseAdapterFor<Any> takes the value untyped, so the registered adapter alone decides how
    // the token is encoded.
    customScalarAdapters.responseAdapterFor<Any>(JWTToken.type).toJson(writer,
        customScalarAdapters, value.jwtToken)
  }
}
