/*
 * Writes the two variables of PublicChannelDetailsQuery: asUserId as a plain string, and channelId
 * through the adapter returned for the UUID scalar.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.chatapi.type.UUID

object PublicChannelDetailsQuery_VariablesAdapter : Adapter<PublicChannelDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery {
    // error() throws IllegalStateException on every call, so this adapter can only write.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelDetailsQuery) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("channelId")
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer,
        customScalarAdapters, value.channelId)
  }
}
