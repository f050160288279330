/*
 * Builds a page of meeting requests from one query that also returns an unseen count, so the page
 * carries both the total and unseen totals.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object MeetingRequestsMapper : Function<MeetingRequestsQuery.Data, Page<MeetingRequest>> {
    fun map(data: MeetingRequestsQuery.Data): Page<MeetingRequest> {
        val pageInfo = data.meetingRequests.pageInfo
        // Nodes whose meetingRequest fragment is null are skipped.
        val objects = data.meetingRequests.nodes.mapNotNull { it.meetingRequest }
        // Sorted by baseRequest.date in descending order; the sort covers only this page's nodes,
        // so order across pages still depends on the server.
        val list = objects.sortedByDescending { it -> it.baseRequest.date }
        val totalCount = data.meetingRequests.totalCount
        val unseenCount = data.unseenCount.totalCount

        return Page(
            hasNextPage = pageInfo.hasNextPage,
            hasPreviousPage = pageInfo.hasPreviousPage,
            startCursor = pageInfo.startCursor,
            endCursor = pageInfo.endCursor,
            data = list,
            totalCount = totalCount,
            totalUnseenCount = unseenCount
        )
    }

    override fun apply(t: MeetingRequestsQuery.Data) = map(t)
}
