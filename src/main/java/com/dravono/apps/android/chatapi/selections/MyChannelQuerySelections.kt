/*
 * Describes a paged query of channel users as an Apollo compiled selection tree. The path runs
 * viewer, then ownedUsers filtered by the userIds variable, then for each user a count plus a page
 * of channelsUsers, each read through the shared ChannelUser fragment. Inner lists are declared
 * first because every outer list embeds the one above it during initialization.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ChannelUserFragmentSelections
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.Viewer

object MyChannelQuerySelections {
  /**
   * The type condition lists only ChannelUser, and the __typename beside it is what the fragment
   * is matched against.
   */
  private val __channelsUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChannelUser", listOf("ChannelUser")).selections(
        ChannelUserFragmentSelections.__root
    ).build()
  )

  /**
   * channelUserCount comes back alongside the page, so one response holds a total and one slice.
   * The pagination argument is an input object whose fields come from variables: with limit 20 and
   * offset 40, the server receives those two numbers in that object.
   */
  private val __ownedUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelUserCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("channelsUsers", ChannelUser.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder("pagination", mapOf(
            "limit" to CompiledVariable("limit"),
            "offset" to CompiledVariable("offset")
        )).build()
    )).selections(__channelsUsers).build()
  )

  /**
   * userIds is passed as the whole ids value, so that variable must already hold a list. The type
   * is a non-null list with non-null entries; an empty list is allowed.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedUsers", User.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder("ids", CompiledVariable("userIds")).build()
    )).selections(__ownedUsers).build()
  )

  /**
   * viewer is the only root field, so every result of this query hangs below it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type.notNull()).selections(
        __viewer
    ).build()
  )
}
