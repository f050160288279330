/*
 * Serializes the createVideoCallRoom mutation's variables into a JSON object the caller has
 * already opened, writing asUserId, channelId and, when set, provider; reading variables back is
 * not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.adapter.VideoCallProviderEnum_ResponseAdapter

/** @suppress */
public object CreateVideoCallRoomMutation_VariablesAdapter : Adapter<CreateVideoCallRoomMutation>
    {
  /**
   * Always throws IllegalStateException, since this adapter only turns variables into JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateVideoCallRoomMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateVideoCallRoomMutation
  ) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)

    writer.name("channelId")
    // channelId goes through whatever adapter the CustomScalarAdapters instance holds for the UUID
    // scalar type, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters,
        value.channelId)

    // An Optional.Absent provider omits the key entirely; Present(null) still writes provider, as
    // JSON null, through the nullable wrapper.
    if (value.provider is Optional.Present) {
      writer.name("provider")
      VideoCallProviderEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.provider)
    }
  }
}
