/*
 * Maps the connection requests query to a Page of requests ordered newest first, carrying the
 * total and unseen counts.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ConnectionRequestsQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object ConnectionRequestsMapper : Function<ConnectionRequestsQuery.Data, Page<ConnectionRequest>> {
    override fun apply(data: ConnectionRequestsQuery.Data) = mapConnectionRequests(data)
}

private fun mapConnectionRequests(data: ConnectionRequestsQuery.Data): Page<ConnectionRequest> {
    val pageInfo = data.connectionRequests.pageInfo
    // Null fragments are dropped before sorting, so the list can be shorter than totalCount.
    val nodes = data.connectionRequests.nodes.mapNotNull { it.connectionRequest }
        .sortedWith(ConnectionRequestDateComparator())
    val totalCount = data.connectionRequests.totalCount
    // The unseen count comes from the separate unseenCount field, not from the listed nodes.
    val totalUnseenCount = data.unseenCount.totalCount

    return Page(
        hasNextPage = pageInfo.hasNextPage,
        hasPreviousPage = pageInfo.hasPreviousPage,
        startCursor = pageInfo.startCursor,
        endCursor = pageInfo.endCursor,
        totalCount = totalCount,
        totalUnseenCount = totalUnseenCount,
        data = nodes
    )
}

/**
 * Compare two Connection Requests entries by their date, recent first.
 */
internal class ConnectionRequestDateComparator : Comparator<ConnectionRequest> {
    /**
     * The arguments are swapped to get a descending order: with dates 1 and 5, compareValues(5, 1)
     * is positive, so the request dated 1 goes after the one dated 5. compareValues puts null
     * below any value, so a null date would sort last.
     */
    override fun compare(o1: ConnectionRequest, o2: ConnectionRequest) =
        compareValues(o2.baseRequest.date, o1.baseRequest.date)
}
