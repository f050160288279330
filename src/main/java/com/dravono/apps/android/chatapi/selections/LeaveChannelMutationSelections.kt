/*
 * Describes the leaveChannel mutation as an Apollo compiled selection tree: __root holds one
 * non-null leaveChannel field with two variable arguments, and its ChannelUser result is read
 * through the shared ChannelUser fragment selections.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ChannelUserFragmentSelections
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLString

object LeaveChannelMutationSelections {
  /**
   * __typename is selected beside the fragment so each returned object can be matched against the
   * fragment's only possible type, ChannelUser. This list sits above __root because object
   * properties initialize top to bottom.
   */
  private val __leaveChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChannelUser", listOf("ChannelUser")).selections(
        ChannelUserFragmentSelections.__root
    ).build()
  )

  /**
   * Each argument value is filled at run time from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("leaveChannel", ChannelUser.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("channelUserId", CompiledVariable("channelUserId")).build()
    )).selections(__leaveChannel).build()
  )
}
