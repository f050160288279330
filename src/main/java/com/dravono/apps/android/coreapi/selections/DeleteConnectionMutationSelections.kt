/*
 * Describes the selection for a mutation that deletes a connection; the userId variable is sent as
 * the _id argument, and only __typename is read back under the alias connection.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.GraphQLString

object DeleteConnectionMutationSelections {
  /**
   * No member fields of the union are selected, so the response tells only which type came back,
   * or null, since the field is nullable.
   */
  private val __Core_deleteConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_deleteConnection", Core_ConnectionUnion.type).alias("connection").arguments(listOf(CompiledArgument.Builder("_id", CompiledVariable("userId")).build())).selections(__Core_deleteConnection).build()
  )
}
