/*
 * Describes the leave-company mutation. Core_leaveCompany, aliased to company, takes no arguments
 * and selects only the non-null id of its non-null company result.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Company
import com.dravono.apps.android.coreapi.type.GraphQLID

object LeaveCompanyMutationSelections {
  private val __Core_leaveCompany: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * With no arguments, the field's cache key is its bare name, so every call records its result
   * under the same entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_leaveCompany",
      type = Core_Company.type.notNull()
    )
    .alias("company")
    .selections(__Core_leaveCompany)
    .build()
  )
}
