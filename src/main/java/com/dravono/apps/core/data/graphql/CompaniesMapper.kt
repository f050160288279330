/*
 * Maps company search results to a Page of Company fragments that supports forward paging only.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.SearchCompanyQuery
import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object CompaniesMapper : Function<SearchCompanyQuery.Data, Page<Company>> {
    override fun apply(queryData: SearchCompanyQuery.Data) = mapCompanies(queryData)
}

private fun mapCompanies(queryData: SearchCompanyQuery.Data): Page<Company> {
    // Each node is unwrapped to its company fragment with no null filtering.
    val companies = queryData.companies.nodes.map { it.company }
    val pageInfo = queryData.companies.pageInfo.pageInfoBis

    // The query supplies only hasNextPage and endCursor, so backward paging is reported off and
    // both counts are 0 rather than real totals.
    return Page(
        hasNextPage = pageInfo.hasNextPage,
        hasPreviousPage = false,
        startCursor = null,
        endCursor = pageInfo.endCursor,
        totalCount = 0,
        totalUnseenCount = 0,
        data = companies
    )
}
