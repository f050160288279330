/*
 * Describes the scan-code mutation, which sends the code, connectionData and eventId variables and
 * reads the outcome under the alias result. The declared type is the abstract Core_ScanCodeResult.
 * The sub-selection therefore asks for __typename and applies the shared scan-result fragment to
 * the five concrete types listed.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ScanCodeResultSelections
import com.dravono.apps.android.coreapi.type.Core_ScanCodeResult
import com.dravono.apps.android.coreapi.type.GraphQLString

object ScanCodeMutationSelections {
  /**
   * A response type outside these five possible types matches no fragment and keeps only
   * __typename, so adding a result type means extending this list.
   */
  private val __Core_scanCode: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_ScanCodeResult", listOf("Core_ScanCodeFailure",
      "Core_ScanCodeMe", "Core_ScanCodeEventPerson", "Core_ScanCodeUser", "Core_ScanCodeConnectionContact")).selections(ScanCodeResultSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_scanCode", Core_ScanCodeResult.type.notNull()).alias("result").arguments(listOf(
          CompiledArgument.Builder("code", CompiledVariable("code")).build(),
          CompiledArgument.Builder("connectionData", CompiledVariable("connectionData")).build(),
          CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
      )).selections(__Core_scanCode).build()
  )
}
