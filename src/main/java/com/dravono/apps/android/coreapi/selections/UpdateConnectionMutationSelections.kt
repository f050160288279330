/*
 * Declares the selection for a connection update mutation that sends a user id, a note and tags.
 * It reads back only the type name of the returned union member.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdateConnectionMutationSelections {
  /**
   * Only __typename is selected. On a union, that is the sole field readable without a fragment,
   * so no other data comes back.
   */
  private val __Core_updateConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  /**
   * The result is a nullable union aliased to connection. The _id argument takes the userId
   * variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updateConnection", Core_ConnectionUnion.type).alias("connection")
            .arguments(
        listOf(
          CompiledArgument.Builder("_id", CompiledVariable("userId")).build(),
          CompiledArgument.Builder("note", CompiledVariable("note")).build(),
          CompiledArgument.Builder("tags", CompiledVariable("tags")).build()
        )
      )
            .selections(__Core_updateConnection).build()
  )
}
