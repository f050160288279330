/*
 * Converts a channel record between its GraphQL JSON response form and the ChannelFragment model,
 * in both directions. The ChannelFragment adapter reads or writes the thirteen top-level fields
 * itself. It hands the three list fields to the User, LastMessage and ExternalLink adapters, one
 * element at a time. Each element adapter handles only __typename and passes the rest of the same
 * JSON object to a separate fragment adapter. The UUID id and the DateTime timestamps are not
 * parsed here; their adapters are looked up in the CustomScalarAdapters passed into every call.
 */
package com.dravono.apps.android.chatapi.fragment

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
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.adapter.ChannelType_ResponseAdapter
import java.time.ZonedDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "RedundantSemicolon",
    "UNCHECKED_CAST")
internal object ChannelFragmentImpl_ResponseAdapter {
  internal object ChannelFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment> {
    /**
     * The position of each name is the number selectName returns for it and the number the when
     * branches in fromJson switch on, so "type" at index 8 lands in the ChannelType branch.
     * Inserting or reordering a name here without moving the matching branch would store values in
     * the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "channelUserCount",
      "createdAt",
      "updatedAt",
      "isClosed",
      "messageCount",
      "type",
      "lastMessage",
      "users",
      "externalLinks",
      "imageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelFragment = run {
      // Every field starts as null so that, after the read loop, a required field the response
      // never contained is still null and fails its !! check when the model is built.
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var channelUserCount: Int? = null
      var createdAt: ZonedDateTime? = null
      var updatedAt: ZonedDateTime? = null
      var isClosed: Boolean? = null
      var messageCount: Int? = null
      var type: ChannelType? = null
      var lastMessage:
          List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage>? = null
      var users: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.User>? = null
      var externalLinks:
          List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink>? = null
      var imageUrl: String? = null

      // Fields may arrive in any order. Each pass handles one recognised name, and the loop leaves
      // as soon as selectName gives anything other than 0 to 12.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is a UUID scalar but is kept as a String, read with whatever adapter the caller
          // registered for UUID.type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> channelUserCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both timestamps go through the adapter registered for DateTime.type and come back as
          // ZonedDateTime.
          4 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          6 -> isClosed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = ChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads each list element as a buffered object, which the element adapter's
          // rewind relies on. list() applies that adapter to every element of the JSON array, and
          // all three list fields are read this way.
          9 -> lastMessage = LastMessage.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> users =
              User.obj(true).list().fromJson(reader, customScalarAdapters)
          11 -> externalLinks =
              ExternalLink.obj(true).list().fromJson(reader, customScalarAdapters)
          12 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only name, description and imageUrl may be absent or null. A missing value for any other
      // field throws at its !! here, so a partial response yields an exception rather than a
      // half-filled model.
      com.dravono.apps.android.chatapi.fragment.ChannelFragment(
      id = id!!,
      name = name,
      description = description,
      channelUserCount = channelUserCount!!,
      createdAt = createdAt!!,
      updatedAt = updatedAt!!,
      isClosed = isClosed!!,
      messageCount = messageCount!!,
      type = type!!,
      lastMessage = lastMessage!!,
      users = users!!,
      externalLinks = externalLinks!!,
      imageUrl = imageUrl
      )
    }

    /**
     * Writes only name and value pairs, with no opening or closing brace, so the caller owns the
     * enclosing object. Names follow the RESPONSE_NAMES order, and each name is written even when
     * its nullable value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelFragment,
    ) = run {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("channelUserCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("isClosed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
      writer.name("type")
      ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("lastMessage")
      // Uses the same obj(true).list() wrapping as fromJson, so each element's braces come from
      // that wrapper while the element adapter writes only its fields.
      LastMessage.obj(true).list().toJson(writer, customScalarAdapters, value.lastMessage)
      writer.name("users")
      User.obj(true).list().toJson(writer, customScalarAdapters, value.users)
      writer.name("externalLinks")
      ExternalLink.obj(true).list().toJson(writer, customScalarAdapters, value.externalLinks)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Reads one element of the users list. It keeps the __typename and leaves the user's remaining
   * fields to UserFragmentImpl_ResponseAdapter, so both parts describe the same JSON object.
   */
  internal object User : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelFragment.User = run {
      var __typename: String? = null

      // Only __typename is looked for here; the loop ends at the first result that is not 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already consumed part of this object, so the reader goes back to the object's
      // start before the fragment adapter reads it in full. Without this step the fragment adapter
      // would begin mid-object and miss the fields already passed.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)

      // A response element with no __typename throws at this !! even though the fragment itself
      // was read.
      com.dravono.apps.android.chatapi.fragment.ChannelFragment.User(
      __typename = __typename!!,
      userFragment = userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.User,
    ) = run {
      // __typename is written first, then the fragment adds its fields to the same object,
      // mirroring how fromJson splits one object between two readers.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
          value.userFragment)
    }
  }

  /**
   * Follows the same pattern as User for each lastMessage element, with
   * MessageFragmentImpl_ResponseAdapter doing the full read of the object.
   */
  internal object LastMessage :
      Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage = run {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds for the same reason as in User: MessageFragment must see the whole object,
      // including fields that came before and after __typename.
      reader.rewind()
      val messageFragment =
          MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)

      com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage(
      __typename = __typename!!,
      messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage,
    ) = run {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the message fields directly after __typename, inside the object that the list
      // wrapper opened.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }

  /**
   * Follows the same pattern as User for each externalLinks element, with
   * ExternalLinkFragmentImpl_ResponseAdapter reading the full object.
   */
  internal object ExternalLink :
      Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink = run {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the object so ExternalLinkFragment reads every field, not just
      // those after the ones the loop passed.
      reader.rewind()
      val externalLinkFragment =
          ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader,
          customScalarAdapters)

      com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink(
      __typename = __typename!!,
      externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink,
    ) = run {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, so fromJson on this output yields
      // the same pair of values.
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer,
          customScalarAdapters, value.externalLinkFragment)
    }
  }
}
