/*
 * Tracking event for a search query entered in a view, scoped either to a community or to an
 * event.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class BravanoViewSearchEvent: TrackingEvent {
    /**
     * Same value for both subtypes.
     */
    override val type = "bravano_view_search"

    @Keep
    data class Community(
        val communityId: String,
        val eventViewId: String,
        val query: String
    ) : BravanoViewSearchEvent()

    @Keep
    data class Event(
        val eventId: String,
        val eventViewId: String,
        val query: String
    ) : BravanoViewSearchEvent()
}
