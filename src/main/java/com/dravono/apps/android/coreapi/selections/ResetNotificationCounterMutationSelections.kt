/*
 * Describes a mutation that resets a notification counter from the since variable and returns one
 * required integer. The integer is read under the alias counter, and the scalar result needs no
 * sub-selection.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLInt

object ResetNotificationCounterMutationSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_resetNotificationCounter", GraphQLInt.type.notNull()).alias("counter").arguments(listOf(
          CompiledArgument.Builder("since", CompiledVariable("since")).build()
      )).build()
  )
}
