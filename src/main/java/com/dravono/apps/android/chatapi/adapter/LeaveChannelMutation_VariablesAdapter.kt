/*
 * Serializes the LeaveChannelMutation variables, writing asUserId as a string and channelUserId
 * through the adapter registered for the ObjectID custom scalar.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.LeaveChannelMutation
import com.dravono.apps.android.chatapi.type.ObjectID

object LeaveChannelMutation_VariablesAdapter : Adapter<LeaveChannelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveChannelMutation {
    // These variables are only written and never parsed, so this method throws unconditionally.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveChannelMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("channelUserId")
    // The ObjectID adapter is looked up in customScalarAdapters on each call, so channelUserId is
    // written in whatever form that registered adapter produces.
    customScalarAdapters.responseAdapterFor<Any>(ObjectID.type).toJson(writer, customScalarAdapters, value.channelUserId)
  }
}
