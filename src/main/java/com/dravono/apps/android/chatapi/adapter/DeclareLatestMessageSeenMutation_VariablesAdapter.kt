/*
 * Writes the declareLatestMessageSeen mutation's two variables, channelUserId and messageId, into
 * the caller's open JSON object; both use the adapter registered for the ObjectID scalar.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.type.ObjectID

/** @suppress */
public object DeclareLatestMessageSeenMutation_VariablesAdapter :
    Adapter<DeclareLatestMessageSeenMutation> {
  /**
   * Always throws IllegalStateException: this adapter only serializes variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeclareLatestMessageSeenMutation = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeclareLatestMessageSeenMutation
  ) {
    // Neither ID is optional, so both keys are written on every call, channelUserId before
    // messageId.
    writer.name("channelUserId")
    customScalarAdapters.responseAdapterFor<Any>(ObjectID.type).toJson(writer, customScalarAdapters,
        value.channelUserId)

    writer.name("messageId")
    customScalarAdapters.responseAdapterFor<Any>(ObjectID.type).toJson(writer, customScalarAdapters,
        value.messageId)
  }
}
