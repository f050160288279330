/*
 * Describes the mutation that joins a channel. joinChannel takes the asUserId and channelId
 * variables and returns a non-null ChannelUser, read through the ChannelUser fragment selections.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.type.ChannelUser
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ChannelUserFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object JoinChannelMutationSelections {
  /**
   * The joined membership is read with __typename and the ChannelUser fragment.
   */
  private val __joinChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChannelUser", listOf("ChannelUser")).selections(ChannelUserFragmentSelections.__root).build()
  )
  /**
   * Both arguments refer to operation variables by name and must match the mutation's declared
   * variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("joinChannel", ChannelUser.type.notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build())).selections(__joinChannel).build()
  )
}
