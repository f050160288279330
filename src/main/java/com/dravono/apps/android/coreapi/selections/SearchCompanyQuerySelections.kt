/*
 * Describes a paged company search in which Core_listCompanies, aliased companies, receives the
 * query variable as search along with a cursor object. The response pairs page info from one
 * shared fragment with a list of companies from another, each wrapped with __typename. The private
 * lists are declared innermost first, so __Core_listCompanies and __root find them already
 * initialized.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.CompanySelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_CompaniesConnection
import com.dravono.apps.android.coreapi.type.Core_Company
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString

object SearchCompanyQuerySelections {
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_Company", listOf("Core_Company")).selections(CompanySelections.__root).build()
  )

  /**
   * nodes is a required list of required companies, so a search with no matches is an empty list
   * rather than null.
   */
  private val __Core_listCompanies: List<CompiledSelection> = listOf(
      CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
      CompiledField.Builder("nodes", Core_Company.type.notNull().list().notNull()).selections(__nodes).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("Core_listCompanies", Core_CompaniesConnection.type.notNull()).alias("companies").arguments(listOf(
          CompiledArgument.Builder("cursor", mapOf("first" to 50, "after" to CompiledVariable("after"))).build(),
          CompiledArgument.Builder("search", CompiledVariable("query")).build()
      )).selections(__Core_listCompanies).build()
  )
}
