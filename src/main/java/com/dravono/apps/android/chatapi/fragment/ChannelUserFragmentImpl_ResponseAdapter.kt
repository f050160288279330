/*
 * Converts the JSON object for a channel membership record to and from ChannelUserFragment, along
 * with its nested channel, user and latest seen message objects. The outer adapter reads names one
 * at a time and matches each against RESPONSE_NAMES by index. It keeps each value in a local and
 * builds the data class once the object ends; toJson writes the same fields back in list order.
 * Each nested adapter reads only __typename, rewinds the reader and hands the same object to a
 * separate fragment adapter, so that object is read twice. The rewind works because the outer
 * adapter reads each nested object through obj(true), which buffers it first.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.UUID

import java.time.ZonedDateTime

/**
 * Holds one adapter per object shape; the outer adapter reaches the three nested ones only through
 * obj(true) wrappers.
 */
object ChannelUserFragmentImpl_ResponseAdapter {
  object ChannelUserFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment> {
    /**
     * Never opens or closes a JSON object itself, so the caller must already have placed the
     * reader inside the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment {
      // Each field starts as null so that an absent key can still be detected after the loop,
      // where the !! checks turn it into an exception.
      var _id: String? = null
      var channelId: String? = null
      var createdAt: ZonedDateTime? = null
      var updatedAt: ZonedDateTime? = null
      var hasLeaved: Boolean? = null
      var isChannelAdmin: Boolean? = null
      var isTyping: Boolean? = null
      var notSeenMessageCount: Int? = null
      var channelDisplayName: String? = null
      var latestActivityAt: ZonedDateTime? = null
      var latestMessageSeen: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen? = null
      var channel: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel? = null
      var user: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User? = null
      // Loops until selectName returns an index outside 0..12, which happens at the end of the
      // object; the reader skips names that are not in RESPONSE_NAMES, and a repeated name
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id, channelId and date fields are read by the adapters registered for their custom
          // scalar types, typed here as String or ZonedDateTime.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> channelId = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          2 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> hasLeaved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isChannelAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isTyping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> notSeenMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> channelDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only latestActivityAt and latestMessageSeen are wrapped in nullable(), so a JSON null
          // becomes Kotlin null here instead of reaching the inner adapter.
          9 -> latestActivityAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before the nested adapter runs, which is
          // what allows that adapter to call rewind.
          10 -> latestMessageSeen = LatestMessageSeen.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          12 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except latestActivityAt and latestMessageSeen is forced with !!, so a missing
      // or null required key throws a NullPointerException here instead of producing a partial
      // object.
      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment(
        id = _id!!,
        channelId = channelId!!,
        createdAt = createdAt!!,
        updatedAt = updatedAt!!,
        hasLeaved = hasLeaved!!,
        isChannelAdmin = isChannelAdmin!!,
        isTyping = isTyping!!,
        notSeenMessageCount = notSeenMessageCount!!,
        channelDisplayName = channelDisplayName!!,
        latestActivityAt = latestActivityAt,
        latestMessageSeen = latestMessageSeen,
        channel = channel!!,
        user = user!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order and, like fromJson, writes only names and values,
     * so the caller must open and close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("channelId")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.channelId)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("hasLeaved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLeaved)

      writer.name("isChannelAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChannelAdmin)

      writer.name("isTyping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTyping)

      writer.name("notSeenMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notSeenMessageCount)

      writer.name("channelDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelDisplayName)

      writer.name("latestActivityAt")
      // A null latestActivityAt is written as a JSON null through the nullable() wrapper, not left
      // out.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.latestActivityAt)

      writer.name("latestMessageSeen")
      LatestMessageSeen.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestMessageSeen)

      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)

      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * Each name's position is its branch number in fromJson; for example, "channelDisplayName"
     * sits at index 8 and lands in branch 8. Inserting a name shifts every later index, so this
     * list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "createdAt", "updatedAt", "hasLeaved", "isChannelAdmin", "isTyping", "notSeenMessageCount", "channelDisplayName", "latestActivityAt", "latestMessageSeen", "channel", "user")
  }

  /**
   * Reads a channel object in two passes: first for __typename, then from the start again for the
   * channel fragment's fields.
   */
  object Channel : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those the loop skipped; otherwise ChannelFragment would begin at the end of the
      // object.
      reader.rewind()
      val channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel(
        __typename = __typename!!,
        channelFragment = channelFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same JSON object, so they end up
     * as siblings and not as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as Channel, with the message fragment supplying every field after
   * __typename.
   */
  object LatestMessageSeen : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed for the same reason as in Channel, because the loop has already consumed the
      // object.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as Channel for the user object, handing the rewound reader to the
   * user fragment adapter.
   */
  object User : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    /**
     * Like Channel.toJson, this merges __typename and the user fragment's fields into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
