package com.dravono.apps.tracking.event

import androidx.annotation.Keep

/**
 * Event when we stop a planning stream.
 *
 * @property eventId the event id.
 * @property planningId the planning id.
 * @property duration the planning duration playing.
 */
@Keep
data class PlanningStreamStop(
    val eventId: String,
    val planningId: String,
    val duration: String
) : TrackingEvent {
    /**
     * Duration is a String here, so the caller formats it before building the event.
     */
    override val type = "planning_stream_stop"
}
