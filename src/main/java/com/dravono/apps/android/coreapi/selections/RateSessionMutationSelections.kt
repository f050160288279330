/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that rates a planning
 * entry. Its one root field takes four variable-bound arguments, and its sub-selection asks for
 * __typename plus the fields of the shared program-basic-info fragment. __root refers to
 * __Core_ratePlanning, and Kotlin initializes object properties top to bottom, so the private list
 * has to stay declared above it.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLString

object RateSessionMutationSelections {
  /**
   * The fragment applies only when __typename is Core_Planning, the single possible type listed.
   */
  private val __Core_ratePlanning: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoSelections.__root).build()
  )

  /**
   * The result is read under the alias session rather than Core_ratePlanning, and the variable
   * sessionId feeds the argument named _id.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_ratePlanning", Core_Planning.type.notNull()).alias("session").arguments(listOf(
          CompiledArgument.Builder("_id", CompiledVariable("sessionId")).build(),
          CompiledArgument.Builder("comment", CompiledVariable("comment")).build(),
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
          CompiledArgument.Builder("grade", CompiledVariable("grade")).build()
      )).selections(__Core_ratePlanning).build()
  )
}
