/*
 * Describes a query for an owned channel's messages as an Apollo compiled selection tree:
 * ownedChannels is filtered by one channel id and fixed pagination, and each Channel is read
 * through the shared channel-messages fragment selections.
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
import com.dravono.apps.android.chatapi.type.GraphQLString

object OwnedChannelMessagesQuerySelections {
  /**
   * Declared ahead of __root so it is initialized when __root embeds it; __typename lets the
   * Channel fragment be matched.
   */
  private val __ownedChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Channel", listOf("Channel")).selections(
        ChannelMessagesFragmentSelections.__root
    ).build()
  )

  /**
   * limit 1 and offset 0 are literal values fixed in the selection, not variables, so callers
   * cannot change them through the operation's variables; changing them means editing this
   * argument. ids wraps the single channelId variable in a list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedChannels", Channel.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder("ids", listOf(
            CompiledVariable("channelId")
        )).build(),
        CompiledArgument.Builder("pagination", mapOf(
            "limit" to 1,
            "offset" to 0
        )).build()
    )).selections(__ownedChannels).build()
  )
}
