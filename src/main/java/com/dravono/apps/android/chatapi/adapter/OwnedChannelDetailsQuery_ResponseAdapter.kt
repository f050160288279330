/*
 * Decodes and encodes the response of OwnedChannelDetailsQuery, which is a list of owned channels,
 * each with an optional name and description, external links and channel members. Data reads
 * ownedChannels through OwnedChannel, which hands each list entry to ExternalLink or ChannelUser,
 * and ChannelUser passes its user to User. ExternalLink and User read __typename, rewind the
 * buffered object and give it to a shared fragment adapter, so their objects must be parsed with
 * obj(true). Each adapter holds no state besides its constant RESPONSE_NAMES, whose positions are
 * the indexes matched in fromJson.
 */
package com.dravono.apps.android.chatapi.adapter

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
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.UUID
import java.time.ZonedDateTime

public object OwnedChannelDetailsQuery_ResponseAdapter {
  public object Data : Adapter<OwnedChannelDetailsQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnedChannelDetailsQuery.Data {
      var _ownedChannels:
          List<OwnedChannelDetailsQuery.OwnedChannel?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because OwnedChannel never rewinds. nullable()
          // lets an entry be JSON null, and list() reads the array, so [null, {...}] gives a
          // two-element list whose first entry is null.
          0 -> _ownedChannels = OwnedChannel.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // ownedChannels is required: if the key never appeared, !! throws NullPointerException,
      // while an empty array gives an empty list.
      return OwnedChannelDetailsQuery.Data(
              ownedChannels = _ownedChannels!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnedChannelDetailsQuery.Data,
    ) {
      writer.name("ownedChannels")
      // Uses the same adapter chain as fromJson, so a round trip keeps null entries in their
      // positions.
      OwnedChannel.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.ownedChannels)
    }

    public val RESPONSE_NAMES: List<String> = listOf("ownedChannels")
  }

  public object OwnedChannel : Adapter<OwnedChannelDetailsQuery.OwnedChannel> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnedChannelDetailsQuery.OwnedChannel {
      // Locals start null and are set only when their key is met, so a required local still null
      // after the loop means its key never appeared.
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _externalLinks: List<OwnedChannelDetailsQuery.ExternalLink?>? = null
      var _channelUsers: List<OwnedChannelDetailsQuery.ChannelUser?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read through whatever adapter is registered for the UUID scalar, typed here as
          // String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          // name and description use the nullable string adapter, so JSON null or a missing key
          // both end up as null in the result.
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // External links are buffered with obj(true) because ExternalLink.fromJson rewinds.
          // Channel users are not buffered, since ChannelUser reads its fields once and buffers
          // only its nested user.
          3 -> _externalLinks =
              ExternalLink.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          4 -> _channelUsers = ChannelUser.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id, externalLinks and channelUsers are unwrapped with !!, so a payload lacking any of them
      // fails here. name and description pass through unchanged.
      return OwnedChannelDetailsQuery.OwnedChannel(
              id = _id!!,
              name = _name,
              description = _description,
              externalLinks = _externalLinks!!,
              channelUsers = _channelUsers!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnedChannelDetailsQuery.OwnedChannel,
    ) {
      // Fields are written in the order of RESPONSE_NAMES, and each name is followed at once by
      // its value.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.description)
      writer.name("externalLinks")
      ExternalLink.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.externalLinks)
      writer.name("channelUsers")
      ChannelUser.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.channelUsers)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description",
        "externalLinks", "channelUsers")
  }

  public object ExternalLink : Adapter<OwnedChannelDetailsQuery.ExternalLink> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnedChannelDetailsQuery.ExternalLink {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewind, the fragment adapter would start where the loop above stopped and find
      // none of its keys. rewind relies on the buffering that OwnedChannel requests with
      // obj(true).
      reader.rewind()
      val externalLinkFragment =
          ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader,
          customScalarAdapters)
      return OwnedChannelDetailsQuery.ExternalLink(
              __typename = __typename!!,
              externalLinkFragment = externalLinkFragment
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnedChannelDetailsQuery.ExternalLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is named before this call, so the fragment's output goes straight after __typename
      // in the same object.
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer,
          customScalarAdapters, value.externalLinkFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object ChannelUser : Adapter<OwnedChannelDetailsQuery.ChannelUser> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnedChannelDetailsQuery.ChannelUser {
      var _id: String? = null
      var _channelId: String? = null
      var _createdAt: ZonedDateTime? = null
      var _updatedAt: ZonedDateTime? = null
      var _hasLeaved: Boolean? = null
      var _isChannelAdmin: Boolean? = null
      var _notSeenMessageCount: Int? = null
      var _channelDisplayName: String? = null
      var _user: OwnedChannelDetailsQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the GraphQLID scalar adapter while channelId uses the UUID one, so the two
          // identifiers are handled by whichever adapters are registered for those scalars.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _channelId = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          // createdAt and updatedAt become ZonedDateTime through the adapter registered for
          // DateTime.
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> _updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          4 -> _hasLeaved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isChannelAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _notSeenMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _channelDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // user is buffered with obj(true) because User.fromJson rewinds to pass the object to
          // the user fragment adapter.
          8 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required. Any key that never appeared leaves its local null, and the
      // matching !! throws NullPointerException; for example, a member without updatedAt makes
      // decoding of the response fail.
      return OwnedChannelDetailsQuery.ChannelUser(
              id = _id!!,
              channelId = _channelId!!,
              createdAt = _createdAt!!,
              updatedAt = _updatedAt!!,
              hasLeaved = _hasLeaved!!,
              isChannelAdmin = _isChannelAdmin!!,
              notSeenMessageCount = _notSeenMessageCount!!,
              channelDisplayName = _channelDisplayName!!,
              user = _user!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnedChannelDetailsQuery.ChannelUser,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("channelId")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters,
          value.channelId)
      writer.name("createdAt")
      // Timestamps are written back through the same DateTime adapter that read them, so the
      // output form follows that adapter.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters,
          value.updatedAt)
      writer.name("hasLeaved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLeaved)
      writer.name("isChannelAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChannelAdmin)
      writer.name("notSeenMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notSeenMessageCount)
      writer.name("channelDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelDisplayName)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * Indexes 0 to 8 here match the branches in fromJson. Reordering this list without changing
     * the when branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "createdAt",
        "updatedAt", "hasLeaved", "isChannelAdmin", "notSeenMessageCount", "channelDisplayName",
        "user")
  }

  public object User : Adapter<OwnedChannelDetailsQuery.User> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnedChannelDetailsQuery.User {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind depends on ChannelUser passing obj(true) for user. The user fragment adapter then
      // reads the object again from its first key.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)
      return OwnedChannelDetailsQuery.User(
              __typename = __typename!!,
              userFragment = userFragment
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnedChannelDetailsQuery.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
          value.userFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
