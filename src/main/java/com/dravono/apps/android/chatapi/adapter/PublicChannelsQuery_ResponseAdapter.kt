/*
 * Converts the JSON response of PublicChannelsQuery to and from its Kotlin model. Data holds a
 * list of PublicChannel entries, and each entry has a required Channel, an optional ChannelUser
 * and a required joined flag. Channel reads __typename, rewinds its buffered object and hands it
 * to ChannelFragmentImpl_ResponseAdapter. ChannelUser decodes its id through the custom scalar
 * adapter registered for GraphQLID. Each fromJson gathers fields into nullable locals in any
 * arrival order before building the model, and each toJson writes the fields back in the declared
 * order.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.GraphQLID

object PublicChannelsQuery_ResponseAdapter {
  // Data | 1 field
  object Data: Adapter<PublicChannelsQuery.Data> {
    // publicChannels
    val RESPONSE_NAMES = listOf(
        "publicChannels"
    )

    /**
     * A publicChannels array with zero entries decodes to an empty list. Only a missing
     * publicChannels name leaves the local null and makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.Data {
      var _publicChannels: List<PublicChannelsQuery.PublicChannel>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _publicChannels = PublicChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PublicChannelsQuery.Data(publicChannels = _publicChannels!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.Data) {
      writer.name("publicChannels")
      PublicChannel.obj().list().toJson(writer, customScalarAdapters, value.publicChannels)
    }
  }

  // PublicChannel | 3 fields
  object PublicChannel: Adapter<PublicChannelsQuery.PublicChannel> {
    // channel, channelUser, joined
    val RESPONSE_NAMES = listOf(
        "channel",
        "channelUser",
        "joined"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.PublicChannel {
      var _channel: PublicChannelsQuery.Channel? = null
      var _channelUser: PublicChannelsQuery.ChannelUser? = null
      var _joined: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) so that Channel.fromJson can rewind and read the object again
          // for the fragment.
          0 -> _channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null and leaves channelUser null. An absent name does the
          // same, because this field has no !! when the model is built.
          1 -> _channelUser = ChannelUser.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _joined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // channel and joined must both have been read, or the !! throws. channelUser may stay null.
      return PublicChannelsQuery.PublicChannel(channel = _channel!!, channelUser = _channelUser, joined = _joined!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.PublicChannel) {
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelUser")
      // A null channelUser is written as an explicit JSON null under its name rather than being
      // left out.
      ChannelUser.obj().nullable().toJson(writer, customScalarAdapters, value.channelUser)
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
    }
  }

  // ChannelUser | 2 fields
  object ChannelUser: Adapter<PublicChannelsQuery.ChannelUser> {
    // id, notSeenMessageCount
    val RESPONSE_NAMES = listOf(
        "id",
        "notSeenMessageCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.ChannelUser {
      var _id: String? = null
      var _notSeenMessageCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is decoded by the adapter registered for the GraphQLID scalar and typed as
          // String here, so that registered adapter has to produce strings.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _notSeenMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A ChannelUser object missing either id or notSeenMessageCount fails at the !!. Because of
      // the nullable() wrapper, a JSON null for the whole object never reaches this point.
      return PublicChannelsQuery.ChannelUser(id = _id!!, notSeenMessageCount = _notSeenMessageCount!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.ChannelUser) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("notSeenMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notSeenMessageCount)
    }
  }

  // Channel | 2 fields
  object Channel: Adapter<PublicChannelsQuery.Channel> {
    // __typename
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.Channel {
      var __typename: String? = null

      // The name list has one entry, so selectName returns 0 only for __typename. Any other result
      // stops the loop before the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // After rewinding, ChannelFragmentImpl_ResponseAdapter reads the whole object again from its
      // first field. This relies on the buffering set up by obj(true) in PublicChannel.
      reader.rewind()
      val channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)

      return PublicChannelsQuery.Channel(
        __typename = __typename!!,
        channelFragment = channelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object directly after __typename, because
      // no name precedes this call.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }
  }
}
