/*
 * Holds one video call room's data as immutable values for Apollo: its participants, its creator
 * and the provider-specific data for joining the call.
 */
package com.dravono.apps.android.chatapi.fragment

data class VideoCallRoom(
  val id: kotlin.String,
  val participants: kotlin.collections.List<Participant>,
  val joinVideoCall: JoinVideoCall?,
  val hasEnded: kotlin.Boolean,
  val createdAt: java.time.ZonedDateTime,
  val createdBy: CreatedBy?,
  val isParticipant: kotlin.Boolean
) : com.apollographql.apollo3.api.Fragment.Data {
  data class Participant(
    val user: User
  )

  data class CreatedBy(
    val userId: kotlin.String,
    val user: User1
  )

  /**
   * The two nested branches are Apollo inline fragments, so each one is null unless __typename
   * matches its type. Callers must null-check the branch they need.
   */
  data class JoinVideoCall(
    val __typename: kotlin.String,
    val onVideoCallJoinDataVonage: OnVideoCallJoinDataVonage?,
    val onVideoCallJoinDataWhereBy: OnVideoCallJoinDataWhereBy?
  )

  data class User(
    val __typename: kotlin.String,
    val userFragment: UserFragment
  )

  /**
   * Has the same shape as User but is a distinct type, so a User1 cannot be passed where a User is
   * expected.
   */
  data class User1(
    val __typename: kotlin.String,
    val userFragment: UserFragment
  )

  data class OnVideoCallJoinDataVonage(
    val sessionId: kotlin.String,
    val token: kotlin.String,
    val apiKey: kotlin.String
  )

  data class OnVideoCallJoinDataWhereBy(
    val url: kotlin.String
  )
}
