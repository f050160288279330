/*
 * Describes the selections of a query that looks up public channels by id for a user. Each
 * returned wrapper carries the channel read through the Channel fragment, an optional channelUser
 * with its id and notSeenMessageCount, and a non-null joined flag. Both root arguments come from
 * the operation variables asUserId and channelId.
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
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.PublicChannelWrapper

object PublicChannelDetailsQuerySelections {
  /**
   * __typename is selected next to the Channel fragment so the fragment's one-entry possible-types
   * list can be matched against the concrete type.
   */
  private val __channel = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "Channel",
      listOf("Channel")
    ).selections(ChannelFragmentSelections.__root)
    .build()
  )

  /**
   * channelUser is nullable in __publicChannels, so these two non-null fields are read only when a
   * channelUser object is returned.
   */
  private val __channelUser = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "notSeenMessageCount",
      type = GraphQLInt.type.notNull(),
    ).build()
  )

  /**
   * channel and joined are non-null, so every wrapper in the response must carry both, while
   * channelUser may be null.
   */
  private val __publicChannels = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull(),
    ).selections(__channel)
    .build(),
    CompiledField.Builder(
      name = "channelUser",
      type = ChannelUser.type,
    ).selections(__channelUser)
    .build(),
    CompiledField.Builder(
      name = "joined",
      type = GraphQLBoolean.type.notNull(),
    ).build()
  )

  /**
   * ids wraps the single channelId variable in a one-element list, so a request asks for one
   * channel id. The result is still typed [PublicChannelWrapper!]!, so callers read the channel
   * from a list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publicChannels",
      type = PublicChannelWrapper.type.notNull().list().notNull(),
    ).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("ids", listOf(CompiledVariable("channelId"))).build()
      ))
    .selections(__publicChannels)
    .build()
  )
}
