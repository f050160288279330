/*
 * Describes, as a tree of Apollo compiled selections, which fields a chat message fragment reads,
 * with each field's GraphQL type and nullability. Only __root is public. The private lists above
 * it are the sub-selections for the message's object-valued fields, and __root attaches each one
 * through selections(). Where a value is polymorphic, its sub-list first asks for __typename and
 * then holds type-conditioned fragments, several of which reuse the root lists of the user, file,
 * link and video call room selection objects.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.File
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.MessageAttachmentUnion
import com.dravono.apps.android.chatapi.type.MessageFile
import com.dravono.apps.android.chatapi.type.MessageLink
import com.dravono.apps.android.chatapi.type.MessageMention
import com.dravono.apps.android.chatapi.type.MessageMetaPosition
import com.dravono.apps.android.chatapi.type.MessageReaction
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.VideoCallRoom
import com.dravono.apps.android.chatapi.type.VoteState

/**
 * Property initializers in an object run top to bottom when the object is first accessed. Each
 * private list must therefore be declared above __root, because a list declared below it would
 * still be null when __root is built.
 */
object MessageFragmentSelections {
  /**
   * Sub-selection for a reaction's channelUsers: only the string userId of each reacting channel
   * user is read.
   */
  private val channelUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId",
          GraphQLString.type.notNull()).build()
  )

  /**
   * Every field of a reaction is non-null. channelUsers is a non-null list with non-null entries,
   * so a valid response always carries a list here, which may be empty.
   */
  private val reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder("name",
          GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count",
          GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("char",
          GraphQLString.type.notNull()).build(),
    CompiledField.Builder("channelUsers",
          ChannelUser.type.notNull().list().notNull()).selections(channelUsers).build()
  )

  /**
   * The schema field id is aliased, so its value arrives under the response key userId.
   * displayName is the only nullable field in this list.
   */
  private val onExternalMessageAttachment: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
          GraphQLString.type.notNull()).alias("userId").build(),
    CompiledField.Builder("type",
          GraphQLString.type.notNull()).build(),
    CompiledField.Builder("displayName",
          GraphQLString.type).build()
  )

  /**
   * Attachments are a union, so __typename is read first. The fragment applies only when the type
   * name equals ExternalMessageAttachment; any other member yields just the type name.
   */
  private val attachments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalMessageAttachment", listOf("ExternalMessageAttachment")).selections(onExternalMessageAttachment).build()
  )

  /**
   * Selection for each mention's non-null user: __typename plus the shared user fragment, which
   * applies when the type is User.
   */
  private val userFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  private val position: List<CompiledSelection> = listOf(
    CompiledField.Builder("start",
          GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("end",
          GraphQLInt.type.notNull()).build()
  )

  private val mentions: List<CompiledSelection> = listOf(
    CompiledField.Builder("user",
          User.type.notNull()).selections(userFragment).build(),
    CompiledField.Builder("position",
          MessageMetaPosition.type.notNull()).selections(position).build()
  )

  private val fileFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("File", listOf("File")).selections(FileFragmentSelections.__root).build()
  )

  /**
   * For each attached file, reads an optional comment and a non-null file object through the
   * shared file fragment.
   */
  private val files: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment",
          GraphQLString.type).build(),
    CompiledField.Builder("file",
          File.type.notNull()).selections(fileFragment).build()
  )

  /**
   * Same shape as userFragment, but it is attached to the message's own user field, which may be
   * null.
   */
  private val userField: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  /**
   * Each link entry is read entirely through MessageLinkFragmentSelections.__root once its
   * __typename matches MessageLink.
   */
  private val links: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MessageLink", listOf("MessageLink")).selections(MessageLinkFragmentSelections.__root).build()
  )

  /**
   * For the message's nullable channelUser, only the ID-typed id is read. Reaction users are read
   * differently, through a string userId.
   */
  private val channelUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
          GraphQLID.type.notNull()).build()
  )

  private val videoCallRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoCallRoom", listOf("VideoCallRoom")).selections(VideoCallRoomSelections.__root).build()
  )

  /**
   * Only content, user, channelUser and videoCallRoom may be null. Every list field is a non-null
   * list of non-null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
          GraphQLID.type.notNull()).build(),
    CompiledField.Builder("channelId",
          UUID.type.notNull()).build(),
    CompiledField.Builder("content",
          GraphQLString.type).build(),
    CompiledField.Builder("deleted",
          GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("createdAt",
          DateTime.type.notNull()).build(),
    CompiledField.Builder("updatedAt",
          DateTime.type.notNull()).build(),
    CompiledField.Builder("type",
          GraphQLString.type.notNull()).build(),
    CompiledField.Builder("score",
          GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("ownVote",
          VoteState.type.notNull()).build(),
    CompiledField.Builder("reactions",
          MessageReaction.type.notNull().list().notNull()).selections(reactions).build(),
    CompiledField.Builder("attachments",
          MessageAttachmentUnion.type.notNull().list().notNull()).selections(attachments).build(),
    CompiledField.Builder("mentions",
          MessageMention.type.notNull().list().notNull()).selections(mentions).build(),
    CompiledField.Builder("files",
          MessageFile.type.notNull().list().notNull()).selections(files).build(),
    CompiledField.Builder("user",
          User.type).selections(userField).build(),
    CompiledField.Builder("links",
          MessageLink.type.notNull().list().notNull()).selections(links).build(),
    CompiledField.Builder("channelUser",
          ChannelUser.type).selections(channelUser).build(),
    CompiledField.Builder("videoCallRoom",
          VideoCallRoom.type).selections(videoCallRoom).build()
  )

}
