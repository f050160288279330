/*
 * Tracking event for a filter value chosen in a view, as a community-scoped or an event-scoped
 * subtype.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class BravanoViewFilterEvent : TrackingEvent {
    /**
     * Shared by both subtypes; only their ID fields tell them apart.
     */
    override val type = "bravano_view_filter"

    @Keep
    data class Community(
        val communityId: String,
        val eventViewId: String,
        val fieldValueId: String
    ) : BravanoViewFilterEvent()

    @Keep
    data class Event(
        val eventId: String,
        val eventViewId: String,
        val fieldValueId: String
    ) : BravanoViewFilterEvent()
}
