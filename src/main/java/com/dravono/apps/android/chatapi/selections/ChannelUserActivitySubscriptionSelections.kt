/*
 * Describes the selection of the user activity subscription. The root field userActivity takes the
 * jwtToken variable and returns a non-null User. The selection reads the user's id and every
 * channelsUsers entry, and passes no pagination or filter argument. Each entry is filled from the
 * ChannelUser fragment together with its __typename.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ChannelUserFragmentSelections
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString

object ChannelUserActivitySubscriptionSelections {
  /**
   * Per-entry selection: the ChannelUser fragment applies to the ChannelUser type only.
   */
  private val __channelsUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChannelUser", listOf("ChannelUser")).selections(ChannelUserFragmentSelections.__root).build()
  )
  /**
   * Sits inside userActivity. channelsUsers is a non-null list of non-null entries, and no
   * arguments limit it here.
   */
  private val __userActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("channelsUsers", ChannelUser.type.notNull().list().notNull()).selections(__channelsUsers).build()
  )
  /**
   * The jwtToken argument is passed as an operation variable rather than a literal, so the caller
   * supplies the token with each subscription.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("userActivity", User.type.notNull()).arguments(listOf(CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build())).selections(__userActivity).build()
  )
}
