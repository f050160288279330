/*
 * Holds one chat message from a GraphQL response as immutable values, with nested types for
 * reactions, attachments, mentions, files, links and a video call room. It implements Apollo's
 * Fragment.Data so it can be carried as fragment data. Nested types that pair a __typename with
 * another fragment class hold that fragment's fields next to the concrete GraphQL type name.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.VoteState
import java.time.ZonedDateTime

data class MessageFragment(
  val id: String,
  val channelId: String,
  val content: String?,
  val deleted: Boolean,
  val createdAt: ZonedDateTime,
  val updatedAt: ZonedDateTime,
  val type: String,
  val score: Int,
  val ownVote: VoteState,
  val reactions: List<Reaction>,
  val attachments: List<Attachment>,
  val mentions: List<Mention>,
  val files: List<File>,
  val user: User1?,
  val links: List<Link>,
  val channelUser: ChannelUser1?,
  val videoCallRoom: VideoCallRoom?
) : Fragment.Data {
  /**
   * Groups a reaction by name, giving its count and the channel users who made it, listed by user
   * id.
   */
  data class Reaction(
    val name: String,
    val count: Int,
    val char: String,
    val channelUsers: List<ChannelUser>
  )

  data class ChannelUser(
    val userId: String
  )

  /**
   * onExternalMessageAttachment is nullable and stays null when the attachment's concrete type
   * does not match that inline fragment.
   */
  data class Attachment(
    val __typename: String,
    val onExternalMessageAttachment: OnExternalMessageAttachment?
  )

  data class OnExternalMessageAttachment(
    val userId: String,
    val type: String,
    val displayName: String?
  )

  data class Mention(
    val user: User,
    val position: Position
  )

  data class User(
    val __typename: String,
    val userFragment: UserFragment
  )

  data class Position(
    val start: Int,
    val end: Int
  )

  data class File(
    val comment: String?,
    val file: File1
  )

  data class File1(
    val __typename: String,
    val fileFragment: com.dravono.apps.android.chatapi.fragment.FileFragment
  )

  data class User1(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )

  data class Link(
    val __typename: String,
    val messageLinkFragment: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment
  )

  data class ChannelUser1(
    val id: String
  )

  data class VideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom
  )
}
