/*
 * Converts a video call room between its JSON response form and the VideoCallRoom model, with one
 * Adapter object for each nested selection. The VideoCallRoom adapter hands work to Participant,
 * JoinVideoCall and CreatedBy. Those pass on to User, User1 and the two inline-fragment adapters,
 * and User and User1 pass the same object to UserFragmentImpl_ResponseAdapter. Each fromJson
 * expects the reader to be inside the object already, because the obj() wrappers open and close
 * it. Every adapter that calls rewind() is reached through obj(true), which buffers the object so
 * it can be read twice.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.UUID
import java.time.ZonedDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "unused", "USELESS_CAST", "USELESS_IS_CHECK", "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST")
object VideoCallRoomImpl_ResponseAdapter {
  object VideoCallRoom : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom> {
    /**
     * The index of each name here is what selectName returns and what the when branches match, so
     * reordering this list without renumbering the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "participants", "joinVideoCall", "hasEnded", "createdAt", "createdBy", "isParticipant")

    /**
     * Fills a nullable local for each field in whatever order the JSON gives, then builds the
     * model once the loop ends; a name seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom {
      var id: String? = null
      var participants: List<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant>? = null
      var joinVideoCall: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall? = null
      var hasEnded: Boolean? = null
      var createdAt: ZonedDateTime? = null
      var createdBy: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy? = null
      var isParticipant: Boolean? = null

      // Any index outside 0..6 ends the loop, so only names in RESPONSE_NAMES ever reach a branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a UUID custom scalar kept as a String, read with whatever adapter
          // customScalarAdapters holds for UUID.type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
          // list() handles the array brackets and obj() handles each element's braces; without
          // nullable() the array must be present and non-null.
          1 -> participants = Participant.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole joinVideoCall object because JoinVideoCall rewinds the
          // reader once per matching fragment; nullable() lets a JSON null become null.
          2 -> joinVideoCall = JoinVideoCall.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> hasEnded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Needs an adapter registered for DateTime.type that produces ZonedDateTime.
          4 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          // Not buffered, since CreatedBy never rewinds; it buffers only its own user field.
          5 -> createdBy = CreatedBy.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isParticipant = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! on required fields throws NullPointerException when the response left one out, for
      // example a room without hasEnded; only joinVideoCall and createdBy may stay null.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom(
          id = id!!,
          participants = participants!!,
          joinVideoCall = joinVideoCall,
          hasEnded = hasEnded!!,
          createdAt = createdAt!!,
          createdBy = createdBy,
          isParticipant = isParticipant!!
      )
    }

    /**
     * Writes names in RESPONSE_NAMES order, using the same adapters as fromJson; the enclosing
     * object must already be begun by the caller, as obj() does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("participants")
      Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)
      writer.name("joinVideoCall")
      // A null joinVideoCall is written as JSON null, not omitted.
      JoinVideoCall.obj(true).nullable().toJson(writer, customScalarAdapters, value.joinVideoCall)
      writer.name("hasEnded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEnded)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("createdBy")
      CreatedBy.obj().nullable().toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("isParticipant")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isParticipant)
    }
  }

  /**
   * Reads a polymorphic object in which __typename decides which inline fragments apply, and each
   * matching fragment reads the same buffered object again from its start.
   */
  object JoinVideoCall : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall {
      var __typename: String? = null
      var onVideoCallJoinDataVonage: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage? = null
      var onVideoCallJoinDataWhereBy: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy? = null

      // Only __typename is listed, so the loop reads it and stops at the first other result; the
      // other fields are left for the fragment adapters after a rewind.
      while (when(reader.selectName(RESPONSE_NAMES)) {
            0 -> true
            else -> false
            }) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without __typename no fragment can be chosen, so its absence throws IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // evaluate is true when __typename is in the given set. A typename of
      // "VideoCallJoinDataVonage" fills only onVideoCallJoinDataVonage, and an unlisted typename
      // leaves both fragments null.
      if (possibleTypes("VideoCallJoinDataVonage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Resets the buffered reader to the start of this object; this relies on the caller having
        // used obj(true).
        reader.rewind()
        onVideoCallJoinDataVonage = OnVideoCallJoinDataVonage.fromJson(reader, customScalarAdapters)
      }

      // Checked on its own rather than as an else, with a fresh rewind, because the earlier
      // fragment read used up the object.
      if (possibleTypes("VideoCallJoinDataWhereBy").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideoCallJoinDataWhereBy = OnVideoCallJoinDataWhereBy.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall(
          __typename = __typename,
          onVideoCallJoinDataVonage = onVideoCallJoinDataVonage,
          onVideoCallJoinDataWhereBy = onVideoCallJoinDataWhereBy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same flat JSON object as __typename, with no name or braces of
      // their own, matching how fromJson read them.
      if (value.onVideoCallJoinDataVonage != null) {
        OnVideoCallJoinDataVonage.toJson(writer, customScalarAdapters, value.onVideoCallJoinDataVonage)
      }
      if (value.onVideoCallJoinDataWhereBy != null) {
        OnVideoCallJoinDataWhereBy.toJson(writer, customScalarAdapters, value.onVideoCallJoinDataWhereBy)
      }
    }
  }

  /**
   * Called directly rather than through obj(), because JoinVideoCall has already entered the
   * object and rewound it.
   */
  object OnVideoCallJoinDataVonage : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage> {
    val RESPONSE_NAMES: List<String> = listOf("sessionId", "token", "apiKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage {
      var sessionId: String? = null
      var token: String? = null
      var apiKey: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> apiKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Once the typename has matched, all three strings are required, and any one missing throws
      // NullPointerException.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage(
          sessionId = sessionId!!,
          token = token!!,
          apiKey = apiKey!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage,
    ) {
      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("apiKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.apiKey)
    }
  }

  /**
   * Follows the same pattern as the Vonage fragment but with a single required url.
   */
  object OnVideoCallJoinDataWhereBy : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy {
      var url: String? = null

      while (when(reader.selectName(RESPONSE_NAMES)) {
            0 -> true
            else -> false
            }) {
        url = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy(
          url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Holds one required user; User is wrapped in obj(true) because it rewinds.
   */
  object Participant : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant {
      var user: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User? = null

      while (when(reader.selectName(RESPONSE_NAMES)) {
            0 -> true
            else -> false
            }) {
        user = User.obj(true).fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant(
          user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant,
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads __typename itself, then rewinds so UserFragmentImpl_ResponseAdapter can read the same
   * object for the fragment fields.
   */
  object User : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User {
      var __typename: String? = null

      while (when(reader.selectName(RESPONSE_NAMES)) {
            0 -> true
            else -> false
            }) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The loop has already moved past this object's fields, so the fragment adapter must start
      // again from the beginning.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is enforced here by !!, so a missing one throws NullPointerException instead of
      // IllegalStateException.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User(
          __typename = __typename!!,
          userFragment = userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object, right after __typename.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * userId and user are both required once createdBy is non-null.
   */
  object CreatedBy : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy> {
    val RESPONSE_NAMES: List<String> = listOf("userId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy {
      var userId: String? = null
      var user: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because User1 rewinds to read the fragment.
          1 -> user = User1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy(
          userId = userId!!,
          user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy,
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("user")
      User1.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Parses createdBy.user with the same steps as User, producing the separate User1 model type.
   */
  object User1 : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1 {
      var __typename: String? = null

      while (when(reader.selectName(RESPONSE_NAMES)) {
            0 -> true
            else -> false
            }) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1(
          __typename = __typename!!,
          userFragment = userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }
}
