/*
 * Holds the channel fields selected by ChannelFragment as an immutable value class; name,
 * description and imageUrl may be null, and the other fields are always present.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.ChannelType
import java.time.ZonedDateTime

public data class ChannelFragment(
  public val id: String,
  public val name: String?,
  public val description: String?,
  public val channelUserCount: Int,
  public val createdAt: ZonedDateTime,
  public val updatedAt: ZonedDateTime,
  public val isClosed: Boolean,
  public val messageCount: Int,
  public val type: ChannelType,
  public val lastMessage: List<LastMessage>,
  public val users: List<User>,
  public val externalLinks: List<ExternalLink>,
  public val imageUrl: String?,
) : Fragment.Data {
  /**
   * Each related item keeps its GraphQL __typename next to the nested fragment it was parsed into,
   * so LastMessage, User and ExternalLink share one shape.
   */
  public data class LastMessage(
    public val __typename: String,
    public val messageFragment: MessageFragment,
  )

  public data class User(
    public val __typename: String,
    public val userFragment: UserFragment,
  )

  public data class ExternalLink(
    public val __typename: String,
    public val externalLinkFragment: ExternalLinkFragment,
  )
}
