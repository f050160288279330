/*
 * Describes the fields read for a video call room, which MessageFragmentSelections attaches to a
 * message's nullable videoCallRoom field. The room's participants and its creator are each
 * resolved to a user through the shared user fragment. The join data may be null, and the fields
 * read for it depend on its concrete type. As in the message selections, the private lists sit
 * above __root, which is built from them when the object is first accessed.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.VideoCallJoinData

object VideoCallRoomSelections {
  private val userFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  /**
   * Each participant is a channel user, and only its non-null user is read.
   */
  private val participants: List<CompiledSelection> = listOf(
    CompiledField.Builder("user",
          User.type.notNull()).selections(userFragment).build()
  )

  /**
   * The join data has two concrete shapes. This one supplies a session ID, a token and an API key,
   * all non-null strings once this variant is matched.
   */
  private val onVideoCallJoinDataVonage: List<CompiledSelection> = listOf(
    CompiledField.Builder("sessionId",
          GraphQLString.type.notNull()).build(),
    CompiledField.Builder("token",
          GraphQLString.type.notNull()).build(),
    CompiledField.Builder("apiKey",
          GraphQLString.type.notNull()).build()
  )

  /**
   * The other join data variant supplies only a non-null URL.
   */
  private val onVideoCallJoinDataWhereBy: List<CompiledSelection> = listOf(
    CompiledField.Builder("url",
          GraphQLString.type.notNull()).build()
  )

  /**
   * __typename decides which of the two fragments applies. Any other concrete type yields only the
   * type name, and the whole joinVideoCall field may be null.
   */
  private val joinVideoCall: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoCallJoinDataVonage", listOf("VideoCallJoinDataVonage")).selections(onVideoCallJoinDataVonage).build(),
    CompiledFragment.Builder("VideoCallJoinDataWhereBy", listOf("VideoCallJoinDataWhereBy")).selections(onVideoCallJoinDataWhereBy).build()
  )

  private val userField: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  /**
   * For the room's creator, both the string userId and the full user object are read, the user
   * through the same shared fragment that participants use.
   */
  private val createdBy: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId",
          GraphQLString.type.notNull()).build(),
    CompiledField.Builder("user",
          User.type.notNull()).selections(userField).build()
  )

  /**
   * hasEnded, createdAt and isParticipant are non-null, while joinVideoCall and createdBy may be
   * null. participants is a non-null list of non-null channel users.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
          UUID.type.notNull()).build(),
    CompiledField.Builder("participants",
          ChannelUser.type.notNull().list().notNull()).selections(participants).build(),
    CompiledField.Builder("joinVideoCall",
          VideoCallJoinData.type).selections(joinVideoCall).build(),
    CompiledField.Builder("hasEnded",
          GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("createdAt",
          DateTime.type.notNull()).build(),
    CompiledField.Builder("createdBy",
          ChannelUser.type).selections(createdBy).build(),
    CompiledField.Builder("isParticipant",
          GraphQLBoolean.type.notNull()).build()
  )

}
