/*
 * Holds one user's membership in one channel as Apollo fragment data, nesting the channel, the
 * user and the last seen message as data of other fragments.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class ChannelUserFragment(
  val id: String,
  val channelId: String,
  val createdAt: ZonedDateTime,
  val updatedAt: ZonedDateTime,
  val hasLeaved: Boolean,
  val isChannelAdmin: Boolean,
  val isTyping: Boolean,
  val notSeenMessageCount: Int,
  val channelDisplayName: String,
  val latestActivityAt: ZonedDateTime?,
  val latestMessageSeen: LatestMessageSeen?,
  val channel: Channel,
  val user: User
) : Fragment.Data {
  /**
   * Each nested wrapper keeps the GraphQL __typename beside the data of the fragment it wraps.
   */
  data class Channel(
    val __typename: String,
    val channelFragment: ChannelFragment
  )

  data class User(
    val __typename: String,
    val userFragment: UserFragment
  )

  /**
   * The field that uses this wrapper is nullable, so it may be absent.
   */
  data class LatestMessageSeen(
    val __typename: String,
    val messageFragment: MessageFragment
  )
}
