package com.dravono.apps.tracking.event

import androidx.annotation.Keep

/**
 * Event when we search planning on the plannings view.
 * @property eventId the event id.
 * @property eventViewId the event view id.
 * @property query the query.
 */
@Keep
data class PlanningViewSearch(
    val eventId: String,
    val eventViewId: String,
    val query: String
) : TrackingEvent {
    /**
     * Uses plural "plannings" unlike the class name, matching plannings_view_filter.
     */
    override val type = "plannings_view_search"
}
