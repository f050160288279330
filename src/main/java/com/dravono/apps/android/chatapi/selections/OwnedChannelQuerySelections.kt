/*
 * Describes a query for a user's channel users in one channel as an Apollo compiled selection
 * tree. The path runs viewer, then ownedUsers filtered by a single userId, then channelsUsers
 * filtered by a single channel id, each read through the shared ChannelUser fragment. Each list is
 * declared before the one that embeds it, so every one is set when it is used.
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
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.Viewer

object OwnedChannelQuerySelections {
  /**
   * __typename is fetched so the fragment's ChannelUser type condition can be checked on each
   * entry.
   */
  private val __channelsUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ChannelUser", listOf("ChannelUser")).selections(
        ChannelUserFragmentSelections.__root
    ).build()
  )

  /**
   * The argument is named channels_ids, unlike the camel-case names elsewhere in these selections,
   * and takes a one-element list built from the id variable.
   */
  private val __ownedUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelsUsers", ChannelUser.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder("channels_ids", listOf(
            CompiledVariable("id")
        )).build()
    )).selections(__channelsUsers).build()
  )

  /**
   * The userId variable is wrapped in a one-element list, whereas the paged channel query passes
   * its userIds variable as the whole list.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedUsers", User.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder("ids", listOf(
            CompiledVariable("userId")
        )).build()
    )).selections(__ownedUsers).build()
  )

  /**
   * The only root field is viewer, so the whole result nests under it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type.notNull()).selections(
        __viewer
    ).build()
  )
}
