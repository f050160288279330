/*
 * Maps suggested events query data to a Page of EventBasicInfo, using only the first community in
 * the response.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object SuggestedEventsMapper : Function<SuggestedEventsListQuery.Data, Page<EventBasicInfo>> {
    override fun apply(data: SuggestedEventsListQuery.Data) = mapSuggestedEvents(data)
}

private fun mapSuggestedEvents(data: SuggestedEventsListQuery.Data): Page<EventBasicInfo> {
    // An empty community list or missing suggestedEvents gives an empty list, and any later
    // communities are ignored.
    val nodes = data.communities.nodes.firstOrNull()?.suggestedEvents?.nodes?.map { it.eventBasicInfo } ?: emptyList()
    // This is null in the same missing cases and is passed on as is to bisToPageResult.
    val pageInfoBis = data.communities.nodes.firstOrNull()?.suggestedEvents?.pageInfo?.pageInfoBis

    return pageInfoBis.bisToPageResult(nodes)
}
