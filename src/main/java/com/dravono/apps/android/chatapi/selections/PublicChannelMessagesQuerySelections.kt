/*
 * Describes a query that reads the message side of public channels. For each wrapper it selects
 * the joined flag and the channel, read through the channel messages fragment. It takes the same
 * asUserId and channelId variables as PublicChannelDetailsQuerySelections, but it swaps the
 * channel fragment and leaves out channelUser.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ChannelMessagesFragmentSelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.PublicChannelWrapper

object PublicChannelMessagesQuerySelections {
  /**
   * The fragment here is ChannelMessagesFragmentSelections rather than ChannelFragmentSelections,
   * so the channel fields this query reads follow that fragment.
   */
  private val __channel = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "Channel",
      listOf("Channel")
    ).selections(ChannelMessagesFragmentSelections.__root)
    .build()
  )

  private val __publicChannels = listOf(
    CompiledField.Builder(
      name = "joined",
      type = GraphQLBoolean.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull(),
    ).selections(__channel)
    .build()
  )

  /**
   * channelId becomes the only element of ids, so each request carries one channel id even though
   * the result is a list.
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
