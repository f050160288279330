/*
 * Serializes the channelId and jwtToken variables of the message-updated subscription, delegating
 * each one to the adapter registered for its custom scalar. The values are only written as request
 * input; parsing them always throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.type.JWTToken
import com.dravono.apps.android.chatapi.type.UUID

public object MessageUpdatedSubscribtionSubscription_VariablesAdapter :
    Adapter<MessageUpdatedSubscribtionSubscription> {
  /**
   * Always throws, because these variables only travel outward as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageUpdatedSubscribtionSubscription = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageUpdatedSubscribtionSubscription,
  ) {
    // Writes only fields, so the enclosing JSON object must already be open when toJson is called.
    writer.name("channelId")
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters,
        value.channelId)

    writer.name("jwtToken")
    // The JWTToken adapter in customScalarAdapters decides how the token value appears in JSON.
    customScalarAdapters.responseAdapterFor<Any>(JWTToken.type).toJson(writer, customScalarAdapters,
        value.jwtToken)
  }
}
