/*
 * Serializes the three VoteOnMessageMutation variables to JSON in a fixed order (asUserId,
 * messageId, vote), each with the adapter for its type; parsing them is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.adapter.VoteState_ResponseAdapter
import java.io.IOException

// Writes this operation's variables; reading them back is not supported.
public object VoteOnMessageMutation_VariablesAdapter : Adapter<VoteOnMessageMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteOnMessageMutation {
    // Throws IllegalStateException on every call, since variables only flow out to the server.
    error("Input type used in output position")
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VoteOnMessageMutation
  ) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("messageId")
    // messageId is an ObjectID custom scalar, so its adapter is looked up in customScalarAdapters
    // by ObjectID.type instead of being fixed here.
    customScalarAdapters.responseAdapterFor<Any>(ObjectID.type).toJson(writer, customScalarAdapters, value.messageId)
    writer.name("vote")
    VoteState_ResponseAdapter.toJson(writer, customScalarAdapters, value.vote)
  }
}
