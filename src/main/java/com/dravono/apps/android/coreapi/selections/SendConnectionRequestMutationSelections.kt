/*
 * Describes a mutation that sends a connection request built from the input variable. That
 * variable is passed as the data argument, and only the created request's id is read back, under
 * the alias result.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestSent
import com.dravono.apps.android.coreapi.type.GraphQLID

object SendConnectionRequestMutationSelections {
  private val __Core_sendConnectionRequest: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The argument is named data but takes its value from the variable named input, so renaming
   * either one means changing a different string here.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_sendConnectionRequest", Core_ConnectionRequestSent.type.notNull()).alias("result").arguments(listOf(
          CompiledArgument.Builder("data", CompiledVariable("input")).build()
      )).selections(__Core_sendConnectionRequest).build()
  )
}
