/*
 * Describes the nested field path of the channel messages query: viewer, then ownedUsers filtered
 * by the userId variable, then channelsUsers for the channelId variable, then that entry's channel
 * and its messages. The private lists are built from the innermost outward, and each one is
 * referenced by the field above it. Kotlin initializes object properties in declaration order, so
 * a list must be declared before any list that uses it. Channel and Message content comes from
 * their fragment selections, each paired with __typename.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ChannelFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.Viewer

object ChannelMessagesQuerySelections {
  /**
   * Innermost level: each message is described by the Message fragment.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(MessageFragmentSelections.__root).build()
  )
  /**
   * The channel's own fields come from the Channel fragment. messages is a non-null list of
   * non-null items, and its pagination argument mixes a literal limit of 50 with a before value
   * taken from the messageId variable.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Channel", listOf("Channel")).selections(ChannelFragmentSelections.__root).build(),
    CompiledField.Builder("messages", Message.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("pagination", mapOf("limit" to 50, "before" to CompiledVariable("messageId"))).build())).selections(__messages).build()
  )
  /**
   * Each channelsUsers entry exposes its non-null channel through the list above.
   */
  private val __channelsUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("channel", Channel.type.notNull()).selections(__channel).build()
  )
  /**
   * The pagination is fixed at limit 1 and offset 0, so at most one channel user is requested.
   * channels_ids is a one-element list built from the channelId variable.
   */
  private val __ownedUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelsUsers", ChannelUser.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("pagination", mapOf("limit" to 1, "offset" to 0)).build(), CompiledArgument.Builder("channels_ids", listOf(CompiledVariable("channelId"))).build())).selections(__channelsUsers).build()
  )
  /**
   * ownedUsers is filtered by ids, which is a one-element list holding the userId variable.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedUsers", User.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("ids", listOf(CompiledVariable("userId"))).build())).selections(__ownedUsers).build()
  )
  /**
   * The whole query hangs off the single non-null viewer field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type.notNull()).selections(__viewer).build()
  )
}
