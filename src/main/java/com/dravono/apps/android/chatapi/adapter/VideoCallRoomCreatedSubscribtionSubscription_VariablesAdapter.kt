/*
 * Serializes the variables of VideoCallRoomCreatedSubscribtionSubscription to JSON: its single
 * jwtToken value is written under the name "jwtToken".
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.type.JWTToken
import java.io.IOException

// Writes this operation's variables; reading them back is not supported.
public object VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter : Adapter<VideoCallRoomCreatedSubscribtionSubscription> {
  /**
   * Variables are only sent, never parsed, so any call throws IllegalStateException through
   * error().
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallRoomCreatedSubscribtionSubscription {
    error("Input type used in output position")
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoCallRoomCreatedSubscribtionSubscription
  ) {
    writer.name("jwtToken")
    // JWTToken is a custom scalar, so its adapter is whatever is registered in
    // customScalarAdapters for JWTToken.type rather than a built-in one, and the value is passed
    // as Any.
    customScalarAdapters.responseAdapterFor<Any>(JWTToken.type).toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
