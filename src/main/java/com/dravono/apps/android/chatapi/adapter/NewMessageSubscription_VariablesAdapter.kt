/*
 * Serializes the two variables of NewMessageSubscription, channelsId and jwtToken, as name/value
 * pairs into a JSON object the caller has already opened, and refuses decoding with
 * IllegalStateException. Both values go through the custom scalar adapters registered for UUID and
 * JWTToken rather than a built-in adapter, so their form on the wire depends on what the caller
 * registered.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.type.JWTToken
import com.dravono.apps.android.chatapi.type.UUID

public object NewMessageSubscription_VariablesAdapter : Adapter<NewMessageSubscription> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewMessageSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewMessageSubscription,
  ) {
    writer.name("channelsId")
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters,
        value.channelsId)
    writer.name("jwtToken")
    customScalarAdapters.responseAdapterFor<Any>(JWTToken.type).toJson(writer, customScalarAdapters,
        value.jwtToken)
  }
}
