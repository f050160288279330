/*
 * Declares the selection for a mutation that sets a connection's rating through the same
 * Core_updateConnection field as the note-and-tags update, passing only _id and rating.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdateConnectionRatingMutationSelections {
  /**
   * As with any union, only __typename can be read here without a fragment.
   */
  private val __Core_updateConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  /**
   * Aliased to connection with a nullable type, so a null result fits the response shape. _id is
   * bound to userId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updateConnection", Core_ConnectionUnion.type).alias("connection")
            .arguments(
        listOf(
          CompiledArgument.Builder("_id", CompiledVariable("userId")).build(),
          CompiledArgument.Builder("rating", CompiledVariable("rating")).build()
        )
      )
            .selections(__Core_updateConnection).build()
  )
}
