/*
 * Describes the selection of a company update mutation: one aliased root field with a single
 * argument, reading back only the company id.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Company
import com.dravono.apps.android.coreapi.type.GraphQLID

object UpdateCompanyMutationSelections {
  /**
   * Only the non-null id is requested from the updated company.
   */
  private val __Core_updateCompany: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The companyData argument is fed from a variable named data, and the result appears under the
   * company key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updateCompany", Core_Company.type.notNull()).alias("company")
            .arguments(
        listOf(
          CompiledArgument.Builder("companyData", CompiledVariable("data")).build()
        )
      )
            .selections(__Core_updateCompany).build()
  )
}
