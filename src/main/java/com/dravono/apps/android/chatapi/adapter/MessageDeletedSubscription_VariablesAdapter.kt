/*
 * Writes the two subscription variables, channelId and jwtToken, as JSON fields. Each value goes
 * through the adapter that customScalarAdapters holds for its custom scalar type. Reading these
 * variables back always throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.MessageDeletedSubscription
import com.dravono.apps.android.chatapi.type.JWTToken
import com.dravono.apps.android.chatapi.type.UUID

public object MessageDeletedSubscription_VariablesAdapter : Adapter<MessageDeletedSubscription> {
  /**
   * Input variables are only serialized, never parsed, so this path always fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDeletedSubscription = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageDeletedSubscription,
  ) {
    // Only the fields are written; the caller opens and closes the enclosing JSON object.
    writer.name("channelId")
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters,
        value.channelId)

    writer.name("jwtToken")
    // jwtToken is passed untouched to the JWTToken adapter, which decides its JSON form.
    customScalarAdapters.responseAdapterFor<Any>(JWTToken.type).toJson(writer, customScalarAdapters,
        value.jwtToken)
  }
}
