/*
 * Converts the JSON response of the channel messages query into ChannelMessagesQuery's nested data
 * classes and back. Parsing descends Data, Viewer, a list of OwnedUser, a list of ChannelsUser,
 * Channel and then a list of Message, and each adapter hands its child fields to the next one.
 * Channel and Message read their own listed fields, then rewind the reader to the start of the
 * same JSON object and pass it to a fragment adapter. For that reason their parents wrap them with
 * obj(true), which buffers the object first. Writing follows the same nesting and appends each
 * fragment's fields to the object that is already open.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.ChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
object ChannelMessagesQuery_ResponseAdapter {
  object Data : Adapter<ChannelMessagesQuery.Data> {
    /**
     * selectName returns a position in this list, so each when branch index must match the order
     * of the names here.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Data {
      var viewer: ChannelMessagesQuery.Viewer? = null
      // Keeps reading fields until selectName returns an index outside this list, which marks the
      // end of the object; the else branch then leaves the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // viewer!! throws NullPointerException when no viewer field was read, so a missing required
      // field fails the whole parse.
      return ChannelMessagesQuery.Data(
        viewer = viewer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelMessagesQuery.Data
    ) {
      writer.name("viewer")
      // obj() wraps the Viewer adapter so that its fields are written between begin-object and
      // end-object markers.
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }
  object Viewer : Adapter<ChannelMessagesQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ownedUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Viewer {
      var ownedUsers: List<ChannelMessagesQuery.OwnedUser>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the OwnedUser object adapter to each element in
          // order; an empty array gives an empty list.
          0 -> ownedUsers = OwnedUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.Viewer(
        ownedUsers = ownedUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelMessagesQuery.Viewer
    ) {
      writer.name("ownedUsers")
      OwnedUser.obj().list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }
  object OwnedUser : Adapter<ChannelMessagesQuery.OwnedUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "channelsUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.OwnedUser {
      var channelsUsers: List<ChannelMessagesQuery.ChannelsUser>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelsUsers = ChannelsUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.OwnedUser(
        channelsUsers = channelsUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelMessagesQuery.OwnedUser
    ) {
      writer.name("channelsUsers")
      ChannelsUser.obj().list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }
  object ChannelsUser : Adapter<ChannelMessagesQuery.ChannelsUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "channel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.ChannelsUser {
      var channel: ChannelMessagesQuery.Channel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole channel object before Channel.fromJson runs, because that
          // method rewinds the reader and rewind needs a buffered object.
          0 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.ChannelsUser(
        channel = channel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelMessagesQuery.ChannelsUser
    ) {
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }
  }
  object Channel : Adapter<ChannelMessagesQuery.Channel> {
    /**
     * Index 0 is __typename and index 1 is messages; selectName skips every other field here, and
     * the channel fragment reads those fields after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Channel {
      var __typename: String? = null
      var messages: List<ChannelMessagesQuery.Message>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the first field of this buffered object so the fragment adapter can read its
      // own fields from the same JSON; without the rewind, the fragment would start at an object
      // that has already been consumed.
      reader.rewind()
      val channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)
      // Both __typename and messages are required, so if either is missing, !! throws.
      return ChannelMessagesQuery.Channel(
        __typename = __typename!!,
        messages = messages!!,
        channelFragment = channelFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelMessagesQuery.Channel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("messages")
      // obj(true) is used on the write side as well, to match how messages are read.
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
      // The fragment writes its fields straight into the channel object the caller opened, with no
      // name before them, so its keys sit beside __typename and messages.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }
  }
  object Message : Adapter<ChannelMessagesQuery.Message> {
    /**
     * Only __typename is matched here; every other message field is left to the message fragment
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Message {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Restarts this buffered message object so MessageFragment parses it from its first field.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      return ChannelMessagesQuery.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelMessagesQuery.Message
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are added to the same message object after __typename, with no key
      // of their own.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
