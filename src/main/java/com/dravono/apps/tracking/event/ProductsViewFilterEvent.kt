/*
 * Tracking event for a filter value chosen on a products view, in two variants: one tied to an
 * event id, one tied to a community id.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class ProductsViewFilterEvent : TrackingEvent {

    abstract val eventViewId: String

    abstract val fieldValueId: String

    /**
     * Both variants share this type string, so only the subclass and its eventId or communityId
     * tell them apart.
     */
    override val type: String = "products_view_filter"

    @Keep
    data class Event(
            val eventId: String,
            override val eventViewId: String,
            override val fieldValueId: String,
    ) : ProductsViewFilterEvent()

    @Keep
    data class Community(
            val communityId: String,
            override val eventViewId: String,
            override val fieldValueId: String,
    ) : ProductsViewFilterEvent()

}
