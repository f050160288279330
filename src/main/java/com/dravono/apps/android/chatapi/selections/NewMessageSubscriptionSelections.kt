/*
 * Describes the newMessage subscription as an Apollo compiled selection tree: the root field is
 * filtered by channel and token variables, and each new Message is read through the shared Message
 * fragment selections.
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

object NewMessageSubscriptionSelections {
  /**
   * Kept above __root, which reads it during object initialization; __typename lets the Message
   * fragment be matched.
   */
  private val __newMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(
        MessageFragmentSelections.__root
    ).build()
  )

  /**
   * The list argument is built from one variable, here named channelsId, so the caller provides a
   * single id per subscription.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("newMessage", Message.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("channelsIds", listOf(
            CompiledVariable("channelsId")
        )).build(),
        CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build()
    )).selections(__newMessage).build()
  )
}
