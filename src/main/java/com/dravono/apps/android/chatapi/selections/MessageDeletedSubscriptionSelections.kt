/*
 * Describes the messageDeleted subscription as an Apollo compiled selection tree: the root field
 * is filtered by channel and token variables, and each pushed Message is read through the shared
 * Message fragment selections.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message

object MessageDeletedSubscriptionSelections {
  /**
   * __typename comes with the fragment so the event's object can be matched to the Message type
   * condition. Declared first, since __root uses it while the object initializes.
   */
  private val __messageDeleted: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(
        MessageFragmentSelections.__root
    ).build()
  )

  /**
   * channelsIds takes a list, built here with exactly one element taken from the channelId
   * variable, so one subscription watches one channel.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageDeleted", Message.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("channelsIds", listOf(
            CompiledVariable("channelId")
        )).build(),
        CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build()
    )).selections(__messageDeleted).build()
  )
}
