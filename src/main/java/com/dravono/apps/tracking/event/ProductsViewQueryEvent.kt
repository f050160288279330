/*
 * Tracking event for a search query entered on a products view, with one variant carrying an event
 * id and one a community id.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class ProductsViewQueryEvent : TrackingEvent {

    abstract val eventViewId: String

    abstract val query: String

    /**
     * Both variants report this same type string; the subclass carries the scope.
     */
    override val type: String = "products_view_search"

    @Keep
    data class Event(
            val eventId: String,
            override val eventViewId: String,
            override val query: String,
    ) : ProductsViewQueryEvent()

    @Keep
    data class Community(
            val communityId: String,
            override val eventViewId: String,
            override val query: String,
    ) : ProductsViewQueryEvent()

}
