package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

object CreateChannelMutation_ResponseAdapter {
  object Data : Adapter<CreateChannelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelMutation.Data {
      var _createChannel: CreateChannelMutation.CreateChannel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createChannel = CreateChannelMutation_ResponseAdapter.CreateChannel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateChannelMutation.Data(
        createChannel = _createChannel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelMutation.Data) {
      writer.name("createChannel")
      CreateChannelMutation_ResponseAdapter.CreateChannel.obj(true).toJson(writer, customScalarAdapters, value.createChannel)
    }
  }

  object CreateChannel : Adapter<CreateChannelMutation.CreateChannel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelMutation.CreateChannel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)

      return CreateChannelMutation.CreateChannel(
        __typename = __typename,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelMutation.CreateChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
