/*
 * Describes a GraphQL query that lists companies, optionally filtered by a search string and
 * started after a cursor, and parses each page into typed data. Variables go out through the
 * variables adapter in serializeVariables. The response adapter from adapter() builds Data, whose
 * Companies holds one PageInfo and a list of Node, each pairing a __typename with a fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SearchCompanyQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SearchCompanyQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.SearchCompanyQuerySelections

/**
 * Both variables default to Optional.Absent. query feeds the search argument, and after feeds the
 * cursor's after field.
 */
data class SearchCompanyQuery(
  val query: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<SearchCompanyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCompanyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchCompanyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(SearchCompanyQuerySelections.__root).build()

  /**
   * companies holds the field that the document aliases from Core_listCompanies.
   */
  data class Data(
    val companies: Companies
  ) : Query.Data

  /**
   * The document fixes first at 50, so only after changes between page requests. The endCursor
   * selected through PageInfoBis is the cursor this document offers for that.
   */
  data class Companies(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  data class Node(
    val __typename: String,
    val company: Company
  )

  companion object {
    const val OPERATION_ID: String =
        "b6db75b4a634d9314065e799da1a53d2acf49baf6386c2b95659b5388ce21d3c"

    const val OPERATION_NAME: String = "SearchCompanyQuery"

    /**
     * A getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar sign, and
     * both fragments the query uses, PageInfoBis and Company, are appended after it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchCompanyQuery(${'$'}query: String, ${'$'}after: String) { companies: Core_listCompanies(cursor: { first: 50 after: ${'$'}after } , search: ${'$'}query) { pageInfo { __typename ...PageInfoBis } nodes { __typename ...Company } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }"
  }
}
