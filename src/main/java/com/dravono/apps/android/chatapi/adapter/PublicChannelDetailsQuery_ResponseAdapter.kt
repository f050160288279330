/*
 * Converts the JSON response of PublicChannelDetailsQuery to and from its Kotlin model. Data holds
 * a list of public channels, and each one has a channel, an optional channel user and a joined
 * flag. Nested objects pass through obj() wrappers that open and close them, leaving each adapter
 * only its own fields. The channel is read twice: first for __typename, then in full through the
 * channel fragment adapter after its buffered object is rewound. The channel user's id goes
 * through the adapter that customScalarAdapters returns for the GraphQLID scalar.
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
import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.GraphQLID

object PublicChannelDetailsQuery_ResponseAdapter {
  object Data : Adapter<PublicChannelDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "publicChannels"
    )

    /**
     * Reads publicChannels by name. Any selectName result other than 0 ends the loop, and an
     * absent list fails at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.Data {
      var publicChannels: List<PublicChannelDetailsQuery.PublicChannel>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> publicChannels = PublicChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicChannelDetailsQuery.Data(
        publicChannels = publicChannels!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelDetailsQuery.Data) {
      writer.name("publicChannels")
      // Each list element is written by PublicChannel inside its own object, which the obj()
      // wrapper opens and closes.
      PublicChannel.obj().list().toJson(writer,
          customScalarAdapters, value.publicChannels)
    }
  }

  object PublicChannel : Adapter<PublicChannelDetailsQuery.PublicChannel> {
    val RESPONSE_NAMES = listOf<String>(
      "channel",
      "channelUser",
      "joined"
    )

    /**
     * channel and joined are required and fail at !! when absent. channelUser stays null when the
     * field is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.PublicChannel {
      var channel: PublicChannelDetailsQuery.Channel? = null
      var channelUser: PublicChannelDetailsQuery.ChannelUser? = null
      var joined: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the channel object so that Channel.fromJson can rewind it and parse
          // it a second time.
          0 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          1 -> channelUser = ChannelUser.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> joined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicChannelDetailsQuery.PublicChannel(
        channel = channel!!,
        channelUser = channelUser,
        joined = joined!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelDetailsQuery.PublicChannel) {
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelUser")
      ChannelUser.obj().nullable().toJson(writer, customScalarAdapters, value.channelUser)
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
    }
  }

  object Channel : Adapter<PublicChannelDetailsQuery.Channel> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    /**
     * The first pass keeps only __typename. The second pass starts again from the first field and
     * hands the whole object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.Channel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here, whereas the owned-users resource
      // adapter throws IllegalStateException with a message.
      return PublicChannelDetailsQuery.Channel(
        __typename = __typename!!, channelFragment = channelFragment)
    }

    /**
     * The fragment's fields follow __typename in the same object, without a name of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelDetailsQuery.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }
  }

  object ChannelUser : Adapter<PublicChannelDetailsQuery.ChannelUser> {
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "notSeenMessageCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelDetailsQuery.ChannelUser {
      var id: String? = null
      var notSeenMessageCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is converted by the adapter that customScalarAdapters returns for GraphQLID,
          // and it is kept as a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> notSeenMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an absent id or count fails at !!.
      return PublicChannelDetailsQuery.ChannelUser(
        id = id!!,
        notSeenMessageCount = notSeenMessageCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelDetailsQuery.ChannelUser) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("notSeenMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notSeenMessageCount)
    }
  }
}
