package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.dravono.apps.android.chatapi.type.adapter.ExternalLinkInput_InputAdapter

object CreateChannelMutation_VariablesAdapter : Adapter<CreateChannelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChannelMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateChannelMutation,
  ) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // An absent list writes no key; Present(null) writes an explicit null.
    if (value.externalLinks is Optional.Present) {
      writer.name("externalLinks")
      ExternalLinkInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.externalLinks)
    }
  }
}
