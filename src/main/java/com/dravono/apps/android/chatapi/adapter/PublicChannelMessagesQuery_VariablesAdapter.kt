/*
 * Writes the variables of PublicChannelMessagesQuery as JSON. channelId goes through the adapter
 * that customScalarAdapters holds for the UUID scalar, asUserId is written as a string, and
 * pagination goes through the CursorPaginationInput object adapter.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter

object PublicChannelMessagesQuery_VariablesAdapter : Adapter<PublicChannelMessagesQuery> {
  /**
   * Variables are only ever written, so reading them back is rejected with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelMessagesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelMessagesQuery) {
    writer.name("channelId")
    // responseAdapterFor<Any> looks up the adapter registered for UUID.type. The JSON form of
    // channelId therefore depends on that registration, not on this file.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.channelId)
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("pagination")
    CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }
}
