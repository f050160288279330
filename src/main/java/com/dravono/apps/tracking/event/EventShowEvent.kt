/*
 * Records an event being shown, identified only by its id.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class EventShowEvent(val eventId: String): TrackingEvent {
    override val type = "event_show"
}
