/*
 * Reads the JSON data of a channel-messages selection set into ChannelMessagesFragment models and
 * writes those models back to JSON, using Apollo Kotlin adapters. The outer
 * ChannelMessagesFragment adapter reads the top-level fields and hands each nested object to
 * ChannelUser, ExternalLink or Message. ChannelUser hands its user object to User. User,
 * ExternalLink and Message read only __typename, then rewind the reader so that a separate
 * fragment adapter can parse the same object from its start. Each adapter is a stateless
 * singleton; fromJson accepts fields in any order the JSON sends them, while toJson writes them in
 * a fixed order.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.adapter.ChannelType_ResponseAdapter

@Suppress("unused")
object ChannelMessagesFragmentImpl_ResponseAdapter {

  /**
   * Maps one channel membership entry. Its four fields are all required, and user is an object
   * that is buffered so that User can rewind it.
   */
  object ChannelUser : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson depend on this exact order; reordering the list without the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "userId",
      "isChannelAdmin",
      "user",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser {
      var _id: String? = null
      var _userId: String? = null
      var _isChannelAdmin: Boolean? = null
      var _user: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User? = null

      // Loops until selectName gives an index with no branch, which the else arm turns into the
      // end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID scalar goes through customScalarAdapters, so whatever adapter is registered for
          // GraphQLID decides how the value is read; toJson uses the same lookup so that both
          // directions agree.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isChannelAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object into memory, which is what lets User call
          // reader.rewind() after it has read __typename.
          3 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws a NullPointerException if the response left out that field, so a partial
      // object never gets built.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser(
        id = _id!!,
        userId = _userId!!,
        isChannelAdmin = _isChannelAdmin!!,
        user = _user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("isChannelAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChannelAdmin)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Wraps a user object whose other fields are parsed by the shared UserFragment adapter rather
   * than here.
   */
  object User : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so UserFragment can read the whole object,
      // including __typename, a second time. This works only because callers wrap User with
      // obj(true).
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes no brackets of its own; the fragment's fields go into the same JSON object that the
      // obj wrapper opened, so the output is one flat object beside __typename.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Follows the same read-typename, rewind and delegate pattern as User, here with
   * ExternalLinkFragment.
   */
  object ExternalLink : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val externalLinkFragment = ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink(
        __typename = __typename!!,
        externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer, customScalarAdapters, value.externalLinkFragment)
    }
  }

  /**
   * Follows the same pattern again, here with MessageFragment.
   */
  object Message : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }

  /**
   * Top-level adapter, so it needs no buffering itself. Only channelName may be missing or null;
   * every other field is forced with !! when the model is built.
   */
  object ChannelMessagesFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "channelUsers",
      "channelName",
      "externalLinks",
      "type",
      "messageCount",
      "messages",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment {
      var _channelUsers: List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser>? = null
      var _channelName: String? = null
      var _externalLinks: List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink?>? = null
      var _type: ChannelType? = null
      var _messageCount: Int? = null
      var _messages: List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses obj() without buffering, since ChannelUser reads straight through and never
          // rewinds.
          0 -> _channelUsers = ChannelUser.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _channelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements may be JSON null here. For example, [{link A}, null, {link B}] parses to a
          // three-item list that becomes two items after filterNotNull below.
          2 -> _externalLinks = ExternalLink.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          3 -> _type = ChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // messageCount comes from the server and is never checked against the length of
          // messages, so the two can differ, most of all once null messages are dropped.
          4 -> _messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _messages = Message.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull drops null list entries, so the model lists hold only real objects and can
      // be shorter than the JSON arrays.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment(
        channelUsers = _channelUsers!!,
        channelName = _channelName,
        externalLinks = _externalLinks!!.filterNotNull(),
        type = _type!!,
        messageCount = _messageCount!!,
        messages = _messages!!.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment) {
      writer.name("channelUsers")
      // The lists being written contain no nulls, so round-tripping a parsed value writes arrays
      // without the null entries that were in the original response.
      ChannelUser.obj().list().toJson(writer, customScalarAdapters, value.channelUsers)
      writer.name("channelName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelName)
      writer.name("externalLinks")
      ExternalLink.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.externalLinks)
      writer.name("type")
      ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
      writer.name("messages")
      // Message is wrapped with obj(true) here as well as in fromJson, so the writer handles the
      // delegated MessageFragment fields in the same way in both directions.
      Message.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
