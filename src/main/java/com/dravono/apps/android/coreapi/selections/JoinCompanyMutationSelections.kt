/*
 * Describes the join-company mutation's result. It makes a single Core_joinCompany call, aliased
 * to company, that passes the companyId variable, and reads the result through the
 * CompanySelections fragment fields.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.CompanySelections
import com.dravono.apps.android.coreapi.type.Core_Company
import com.dravono.apps.android.coreapi.type.GraphQLString

object JoinCompanyMutationSelections {
  /**
   * __typename is requested so the result's concrete type can be checked against the Core_Company
   * condition before the fragment's fields apply.
   */
  private val __Core_joinCompany: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Core_Company", listOf("Core_Company"))
    .selections(CompanySelections.__root)
    .build()
  )

  /**
   * The company type is nullable here, so a null result is an accepted response shape that callers
   * must handle.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_joinCompany",
      type = Core_Company.type
    )
    .alias("company")
    .arguments(listOf(
      CompiledArgument.Builder("companyId", CompiledVariable("companyId"))
      .build()
    ))
    .selections(__Core_joinCompany)
    .build()
  )
}
