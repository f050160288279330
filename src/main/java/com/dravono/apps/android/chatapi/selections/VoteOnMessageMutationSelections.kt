/*
 * Apollo compiled selections for the vote-on-message mutation: the field tree the response is
 * parsed against and normalized into the cache.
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

object VoteOnMessageMutationSelections {
  /**
   * The nested selection under the mutation result: a non-null __typename, then the shared
   * MessageFragmentSelections fields, which apply only when the type condition Message matches.
   */
  private val __voteOnMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Message", listOf("Message")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * Root field voteOnMessage, read back under the alias message, with its asUserId, messageId and
   * vote arguments bound to operation variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("voteOnMessage", Message.type.notNull()).alias("message").arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("messageId", CompiledVariable("messageId")).build(),
        CompiledArgument.Builder("vote", CompiledVariable("vote")).build()
      )).selections(__voteOnMessage).build()
  )
}
