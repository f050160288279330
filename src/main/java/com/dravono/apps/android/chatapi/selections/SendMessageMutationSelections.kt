/*
 * Describes a mutation that posts a message as a given user and reads the returned message through
 * the Message fragment. Both arguments come from operation variables.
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

object SendMessageMutationSelections {
  /**
   * This has the same shape as the selection in RemoveReactionMutationSelections: __typename plus
   * the Message fragment, so both responses parse into the same fragment fields.
   */
  private val __postMessage = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "Message",
      listOf("Message")
    ).selections(MessageFragmentSelections.__root)
    .build()
  )

  /**
   * message is passed as one variable, so the caller builds its whole input object. The result is
   * a non-null Message.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postMessage",
      type = Message.type.notNull(),
    ).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("message", CompiledVariable("message")).build()
      ))
    .selections(__postMessage)
    .build()
  )
}
