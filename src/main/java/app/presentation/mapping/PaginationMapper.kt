/*
 * Turns the API's two page-info shapes into PaginationInfo and pairs the result list with it in
 * PaginatedData.
 */
package app.presentation.mapping

import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import javax.inject.Inject

class PaginationMapper @Inject constructor() {
    /**
     * A missing pageInfo means no cursors, no further pages and a count of 0.
     */
    private fun fromPageInfo(pageInfo: PageInfo?) = if (pageInfo == null) {
        PaginationInfo(
            startCursor = null,
            endCursor = null,
            hasNextPage = false,
            hasPreviousPage = false,
            totalCount = 0
        )
    } else {
        // PageInfo has no start cursor, so startCursor is always null on this path. Null page
        // flags become false, and totalEdges is used as the count.
        PaginationInfo(
            startCursor = null,
            endCursor = pageInfo.nextCursor,
            hasNextPage = pageInfo.hasNextPage ?: false,
            hasPreviousPage = pageInfo.hasPreviousPage ?: false,
            totalCount = pageInfo.totalEdges
        )
    }

    /**
     * PageInfoBis carries no total, so the caller must supply totalCount separately.
     */
    private fun fromPageInfoBis(pageInfo: PageInfoBis, totalCount: Int) = PaginationInfo(
        startCursor = pageInfo.startCursor,
        endCursor = pageInfo.endCursor,
        hasNextPage = pageInfo.hasNextPage,
        hasPreviousPage = pageInfo.hasPreviousPage,
        totalCount = totalCount
    )

    /**
     * Use this for queries returning PageInfo; the results list is passed through untouched.
     */
    fun <T> toPagedResult(results: List<T>, pageInfo: PageInfo?) = PaginatedData(
        results,
        fromPageInfo(pageInfo)
    )

    /**
     * Use this for queries returning PageInfoBis, where the total count comes from elsewhere in
     * the response.
     */
    fun <T> toPagedResultWithCount(
        results: List<T>,
        pageInfo: PageInfoBis,
        totalCount: Int
    ) = PaginatedData(
        results,
        fromPageInfoBis(pageInfo, totalCount)
    )
}
