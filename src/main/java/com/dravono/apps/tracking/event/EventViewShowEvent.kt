/*
 * Records an event view being shown, either inside an event or inside a community, and both
 * subclasses share one type string.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class EventViewShowEvent: TrackingEvent {
    override val type = "event_view_show"

    @Keep
    data class Event(
        val eventId: String,
        val eventViewId: String,
    ): EventViewShowEvent()
    @Keep
    data class Community(
        val communityId: String,
        val eventViewId: String,
    ): EventViewShowEvent()
}
