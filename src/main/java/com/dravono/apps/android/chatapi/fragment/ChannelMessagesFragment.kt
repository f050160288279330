/*
 * Holds one channel's GraphQL fragment result as immutable Apollo fragment data: its members,
 * optional name, external links, type, a message count and the messages.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.ChannelType

data class ChannelMessagesFragment(
  val channelUsers: List<ChannelUser>,
  val channelName: String?,
  val externalLinks: List<ExternalLink>,
  val type: ChannelType,
  val messageCount: Int,
  val messages: List<Message>
) : Fragment.Data {
  data class ChannelUser(
    val id: String,
    val userId: String,
    val isChannelAdmin: Boolean,
    val user: User
  )

  /**
   * Each wrapper here keeps the reported __typename beside the nested fragment data it carries.
   */
  data class User(
    val __typename: String,
    val userFragment: UserFragment
  )

  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: ExternalLinkFragment
  )

  data class Message(
    val __typename: String,
    val messageFragment: MessageFragment
  )
}
