package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.ChannelsWithUnreadMessageCountSubscription
import com.dravono.apps.android.chatapi.type.JWTToken

object ChannelsWithUnreadMessageCountSubscription_VariablesAdapter :
    Adapter<ChannelsWithUnreadMessageCountSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChannelsWithUnreadMessageCountSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelsWithUnreadMessageCountSubscription,
  ) {
    writer.name("jwtToken")
    customScalarAdapters.responseAdapterFor<Any>(JWTToken.type).toJson(writer, customScalarAdapters,
        value.jwtToken)
  }
}
