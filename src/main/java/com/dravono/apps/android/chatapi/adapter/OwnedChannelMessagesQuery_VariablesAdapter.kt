/*
 * Serializes the variables of OwnedChannelMessagesQuery into a JSON object with channelId and
 * pagination. Reading variables back is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.OwnedChannelMessagesQuery
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter

// Variables adapter

object OwnedChannelMessagesQuery_VariablesAdapter : Adapter<OwnedChannelMessagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelMessagesQuery {
    // The adapter is write-only, so any attempt to parse variables fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelMessagesQuery) {
    writer.name("channelId")
    // channelId is a UUID custom scalar, so its adapter is looked up in customScalarAdapters when
    // writing rather than being fixed in this file.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.channelId)
    writer.name("pagination")
    // obj() writes pagination as a nested JSON object through the CursorPaginationInput input
    // adapter.
    CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }
}
