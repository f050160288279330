/*
 * Describes the messageUpdated subscription as an Apollo compiled selection tree: one non-null
 * root field, filtered by a channel id and a token, whose Message result is read through the
 * shared Message fragment selections.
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

object MessageUpdatedSubscribtionSubscriptionSelections {
  /**
   * Declared before __root so it is set when __root is built; __typename lets the object be
   * matched to the Message fragment.
   */
  private val __messageUpdated: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(
        MessageFragmentSelections.__root
    ).build()
  )

  /**
   * Here channelId is passed as a single value, where the new-message and deleted-message
   * subscriptions wrap their channel variable in a one-element list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageUpdated", Message.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build()
    )).selections(__messageUpdated).build()
  )
}
