/*
 * Describes a query for owned channels' details as an Apollo compiled selection tree.
 * ownedChannels, filtered by one channel id, yields each channel's id, optional name and
 * description, external links and channel users. Links and users are read through shared
 * fragments, while the channel-user fields are listed inline. Nested lists appear before the lists
 * that embed them, because object properties initialize in order and a list read before it is set
 * would not hold its selections.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ExternalLinkFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.UserFragmentSelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.ExternalLink
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.User

object OwnedChannelDetailsQuerySelections {
  /**
   * Each link's fields come from the ExternalLink fragment, applied only when __typename is
   * ExternalLink.
   */
  private val __externalLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalLink", listOf("ExternalLink")).selections(
        ExternalLinkFragmentSelections.__root
    ).build()
  )

  /**
   * The nested user under each channel user is read through the User fragment, matched by its
   * __typename.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(
        UserFragmentSelections.__root
    ).build()
  )

  /**
   * The channel-user fields are spelled out here instead of coming from a fragment, so a field
   * added to the ChannelUser fragment will not show up in this query. All are non-null; id uses
   * the ID scalar while channelId uses UUID.
   */
  private val __channelUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("channelId", UUID.type.notNull()).build(),
    CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
    CompiledField.Builder("updatedAt", DateTime.type.notNull()).build(),
    CompiledField.Builder("hasLeaved", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isChannelAdmin", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("notSeenMessageCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("channelDisplayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("user", User.type.notNull()).selections(__user).build()
  )

  /**
   * name and description lack notNull, so either may be null in the response. Both lists are
   * non-null with non-null entries, though either may be empty.
   */
  private val __ownedChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("externalLinks", ExternalLink.type.notNull().list().notNull()).selections(__externalLinks).build(),
    CompiledField.Builder("channelUsers", ChannelUser.type.notNull().list().notNull()).selections(__channelUsers).build()
  )

  /**
   * The ids argument is a one-element list holding the channelId variable, so at most the channels
   * matching that one id are returned, still as a list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedChannels", Channel.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder("ids", listOf(
            CompiledVariable("channelId")
        )).build()
    )).selections(__ownedChannels).build()
  )
}
