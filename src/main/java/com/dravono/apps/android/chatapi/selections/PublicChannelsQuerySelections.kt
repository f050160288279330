/*
 * Describes a query that lists public channels for a user by filters instead of by ids. Per
 * wrapper it selects the channel through the Channel fragment, an optional channelUser with its id
 * and notSeenMessageCount, and a non-null joined flag. Apart from the root arguments, the
 * selections match PublicChannelDetailsQuerySelections, so a change to one shape may need
 * mirroring in the other.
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

object PublicChannelsQuerySelections {
  /**
   * __typename accompanies the Channel fragment so the fragment's type condition can be checked
   * against each channel.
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
   * These fields are read only when the nullable channelUser field holds an object, and both are
   * then required.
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
   * filters passes the whole filters variable through unchanged. Unlike the id-based queries, the
   * number of channels returned is therefore not tied to one id. asUserId comes from the variable
   * of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publicChannels",
      type = PublicChannelWrapper.type.notNull().list().notNull(),
    ).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("filters", CompiledVariable("filters")).build()
      ))
    .selections(__publicChannels)
    .build()
  )
}
