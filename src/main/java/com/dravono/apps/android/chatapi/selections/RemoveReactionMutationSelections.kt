/*
 * Describes a mutation that removes a reaction from a message and reads the returned message
 * through the Message fragment. All three arguments of removeReactionOnMessage come from operation
 * variables of the same names.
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

object RemoveReactionMutationSelections {
  /**
   * __typename is selected next to the Message fragment so the fragment's type condition can be
   * matched on the returned object.
   */
  private val __removeReactionOnMessage = listOf(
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
   * The field is typed Message!, so a successful response must hold a message object here rather
   * than null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeReactionOnMessage",
      type = Message.type.notNull(),
    ).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("messageId", CompiledVariable("messageId")).build(),
        CompiledArgument.Builder("reaction", CompiledVariable("reaction")).build()
      ))
    .selections(__removeReactionOnMessage)
    .build()
  )
}
