/*
 * Writes the JoinVideoCallRoomMutation variables as JSON, with asUserId as a string and
 * videoCallRoomId serialized by the adapter that customScalarAdapters holds for the UUID scalar.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation
import com.dravono.apps.android.chatapi.type.UUID

object JoinVideoCallRoomMutation_VariablesAdapter : Adapter<JoinVideoCallRoomMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinVideoCallRoomMutation {
    // These variables are only sent to the server and are never read back, so parsing always
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinVideoCallRoomMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("videoCallRoomId")
    // How videoCallRoomId looks in JSON depends on the UUID adapter the client registered, not on
    // this class.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.videoCallRoomId)
  }
}
