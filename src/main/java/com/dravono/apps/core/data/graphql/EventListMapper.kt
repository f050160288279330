/*
 * Maps an event list query result to a page of event summaries, and can be passed straight to
 * RxJava operators through apply.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.functions.Function

object EventListMapper : Function<EventListQuery.Data, Page<EventBasicInfo>> {
    fun map(it: EventListQuery.Data): Page<EventBasicInfo> {
        // Only the first community is read; with none, events become empty and page info null
        // before bisToPageResult.
        val community = it.communities.nodes.firstOrNull()
        val events = community?.events?.nodes?.map { it.eventBasicInfo } ?: listOf()
        val pageInfo = community?.events?.pageInfo?.pageInfoBis
        return pageInfo.bisToPageResult(events)
    }

    override fun apply(t: EventListQuery.Data): Page<EventBasicInfo> = map(t)
}
