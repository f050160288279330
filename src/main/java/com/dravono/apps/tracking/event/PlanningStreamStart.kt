package com.dravono.apps.tracking.event

import androidx.annotation.Keep

/**
 * Event when we start a planning stream.
 *
 * @property eventId the event id.
 * @property planningId the planning id.
 */
@Keep
data class PlanningStreamStart(
    val eventId: String,
    val planningId: String
) : TrackingEvent {
    /**
     * Pairs with PlanningStreamStop, which carries the same ids plus duration.
     */
    override val type = "planning_stream_start"
}
