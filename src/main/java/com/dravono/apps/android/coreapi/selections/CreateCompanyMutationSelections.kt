/*
 * Describes the selection for a mutation that creates a company from the data variable and reads
 * back only its non-null id under the alias company.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Company
import com.dravono.apps.android.coreapi.type.GraphQLID

object CreateCompanyMutationSelections {
  private val __Core_createCompany: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * The server argument is named companyData while the operation variable is named data; each name
   * must keep matching its own side.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_createCompany", Core_Company.type.notNull()).alias("company").arguments(listOf(CompiledArgument.Builder("companyData", CompiledVariable("data")).build())).selections(__Core_createCompany).build()
  )
}
