/*
 * Writes the two variables of LeaveVideoCallRoomMutation as JSON fields: asUserId as a plain
 * string, and videoCallRoomId through the adapter that customScalarAdapters holds for the UUID
 * scalar. Reading variables back is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.type.UUID

public object LeaveVideoCallRoomMutation_VariablesAdapter : Adapter<LeaveVideoCallRoomMutation>
    {
  /**
   * Always throws IllegalStateException, because these values only ever go out as request input
   * and are never parsed.
   */
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): LeaveVideoCallRoomMutation = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaveVideoCallRoomMutation,
  ) {
    // No beginObject or endObject is written here, so the caller must open the JSON object before
    // toJson and close it afterwards.
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)

    writer.name("videoCallRoomId")
    // The adapter registered under UUID.type decides how the UUID is encoded, not this code.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters,
        value.videoCallRoomId)
  }
}
