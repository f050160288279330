/*
 * Describes the mutation that deletes several messages. deleteMessages takes the asUserId and
 * messagesIds variables and returns a non-null list of non-null Message objects. Each message is
 * read through the Message fragment.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.list
import com.dravono.apps.android.chatapi.type.Message
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object DeleteMessagesMutationSelections {
  /**
   * The selection is applied to every element of the returned list. Each element carries
   * __typename and the Message fragment.
   */
  private val __deleteMessages: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(MessageFragmentSelections.__root).build()
  )
  /**
   * messagesIds is passed as one whole variable. The userId-based mutations wrap their variable in
   * listOf, but this one does not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteMessages", Message.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("messagesIds", CompiledVariable("messagesIds")).build())).selections(__deleteMessages).build()
  )
}
