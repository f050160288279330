/*
 * Sends analytics events for the product details screen: one when a product is shown and one when
 * a similar product is opened. Each public method builds its event from the product's bookmark
 * target, choosing the Community or Event variant, and passes it straight to the injected
 * EventTracker.
 */
package com.dravono.apps.feature.items.details

import app.product.BookmarkTarget
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.tracking.EventTracker
import com.dravono.apps.tracking.event.ProductShowEvent
import com.dravono.apps.tracking.event.SimilarProductOpen
import javax.inject.Inject

class ItemDetailsTracker @Inject constructor(private val analytics: EventTracker) {
    /**
     * The when over product.context has no else branch. A Community target yields a show event
     * keyed by communityId, an Event target one keyed by eventId, and both carry the product id.
     */
    private fun buildShowEvent(product: Product) = when (val context = product.context) {
        is BookmarkTarget.Community -> ProductShowEvent.Community(
            communityId = context.communityId,
            productId = product.id,
        )
        is BookmarkTarget.Event -> ProductShowEvent.Event(
            eventId = context.eventId,
            productId = product.id,
        )
    }

    /**
     * Uses the same branching as buildShowEvent and passes otherProductIds into the event as
     * given, so an empty list is still sent.
     */
    private fun buildSimilarOpenEvent(product: Product, otherProductIds: List<String>): SimilarProductOpen {
        return when (val context = product.context) {
            is BookmarkTarget.Community -> SimilarProductOpen.Community(
                communityId = context.communityId,
                productId = product.id,
                otherProductIds = otherProductIds,
            )
            is BookmarkTarget.Event -> SimilarProductOpen.Event(
                eventId = context.eventId,
                productId = product.id,
                otherProductIds = otherProductIds,
            )
        }
    }

    fun trackShow(product: Product) {
        analytics.track(buildShowEvent(product))
    }

    fun trackSimilarOpen(product: Product, otherProductIds: List<String>) {
        analytics.track(buildSimilarOpenEvent(product, otherProductIds))
    }
}
