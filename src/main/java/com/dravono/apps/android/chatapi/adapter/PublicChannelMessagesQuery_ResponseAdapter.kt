/*
 * Converts the JSON response of PublicChannelMessagesQuery to and from its Kotlin model, one
 * adapter per level of nesting. Data reads a list of PublicChannel entries, and each entry reads a
 * joined flag and a Channel. Channel reads __typename, rewinds the same object and passes it to
 * ChannelMessagesFragmentImpl_ResponseAdapter, so the fragment's fields are read from it. Each
 * fromJson collects fields into nullable locals in whatever order they arrive and then builds the
 * model, while each toJson writes them back in a fixed order and nesting.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragmentImpl_ResponseAdapter

object PublicChannelMessagesQuery_ResponseAdapter {
  // Data | 1 field
  object Data: Adapter<PublicChannelMessagesQuery.Data> {
    // publicChannels
    val RESPONSE_NAMES = listOf(
        "publicChannels"
    )

    /**
     * Loops over the object's names: index 0 decodes the list, and any other selectName result
     * ends the loop. If publicChannels never appeared, the local stays null and the !! on return
     * throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelMessagesQuery.Data {
      var _publicChannels: List<PublicChannelMessagesQuery.PublicChannel>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of each element, and list() reads the surrounding array, so an
          // empty array gives an empty list.
          0 -> _publicChannels = PublicChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PublicChannelMessagesQuery.Data(publicChannels = _publicChannels!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelMessagesQuery.Data) {
      writer.name("publicChannels")
      PublicChannel.obj().list().toJson(writer, customScalarAdapters, value.publicChannels)
    }
  }

  // PublicChannel | 2 fields
  object PublicChannel: Adapter<PublicChannelMessagesQuery.PublicChannel> {
    // joined, channel
    val RESPONSE_NAMES = listOf(
        "joined",
        "channel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelMessagesQuery.PublicChannel {
      var _joined: Boolean? = null
      var _channel: PublicChannelMessagesQuery.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _joined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the channel object. Channel.fromJson needs this because it calls
          // reader.rewind() to read the same fields a second time.
          1 -> _channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. A response missing either joined or channel fails at the !!,
      // even if the other field was read.
      return PublicChannelMessagesQuery.PublicChannel(joined = _joined!!, channel = _channel!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelMessagesQuery.PublicChannel) {
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }
  }

  // Channel | 2 fields
  object Channel: Adapter<PublicChannelMessagesQuery.Channel> {
    // __typename
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelMessagesQuery.Channel {
      var __typename: String? = null

      // Only __typename is matched here. The rest of the object is read by the fragment adapter
      // after the rewind below.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinding returns the buffered object to its start, so the fragment adapter sees every
      // field, including __typename. The rewind depends on the buffering set up by obj(true) in
      // PublicChannel.
      reader.rewind()
      val channelMessagesFragment = ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.fromJson(reader, customScalarAdapters)

      return PublicChannelMessagesQuery.Channel(
        __typename = __typename!!,
        channelMessagesFragment = channelMessagesFragment
      )
    }

    /**
     * No name is written before the fragment call, so the fragment's fields go into the same
     * channel object, directly after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelMessagesQuery.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.toJson(writer, customScalarAdapters, value.channelMessagesFragment)
    }
  }
}
