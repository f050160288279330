/*
 * Turns product-list filter and search actions into analytics events and sends them through the
 * injected tracker. Each public method builds its event from the content context, then passes it
 * to track. A community context yields the Community variant keyed by community id, and an event
 * context yields the Event variant keyed by event id.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.EventTracker
import com.dravono.apps.tracking.event.ProductsViewFilterEvent
import com.dravono.apps.tracking.event.ProductsViewQueryEvent
import javax.inject.Inject

class ProductListTracker @Inject constructor(
    private val analytics: EventTracker,
) {
    private fun buildFilterEvent(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String,
    ) = when (contentContext) {
        is ContentContext.Community -> ProductsViewFilterEvent.Community(
            contentContext.communityId, viewId, fieldValueId
        )
        is ContentContext.Event -> ProductsViewFilterEvent.Event(
            contentContext.eventId, viewId, fieldValueId
        )
    }

    private fun buildQueryEvent(
        contentContext: ContentContext,
        eventViewId: String,
        query: String,
    ) = when (contentContext) {
        is ContentContext.Community -> ProductsViewQueryEvent.Community(contentContext.communityId, eventViewId, query)
        is ContentContext.Event -> ProductsViewQueryEvent.Event(contentContext.eventId, eventViewId, query)
    }

    fun trackFilter(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String,
    ) {
        analytics.track(buildFilterEvent(contentContext, viewId, fieldValueId))
    }

    fun trackQuery(
        contentContext: ContentContext,
        eventViewId: String,
        query: String,
    ) {
        analytics.track(buildQueryEvent(contentContext, eventViewId, query))
    }
}
