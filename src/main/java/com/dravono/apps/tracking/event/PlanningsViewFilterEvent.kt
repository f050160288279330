package com.dravono.apps.tracking.event

import androidx.annotation.Keep

/**
 * Event when we apply a filter on the plannings view.
 *
 * @property eventId the event id.
 * @property eventViewId the event view id.
 * @property fieldValueId the field value id.
 */
@Keep
data class PlanningsViewFilterEvent(
    val eventId: String,
    val eventViewId: String,
    val fieldValueId: String
) : TrackingEvent {
    /**
     * Holds a single fieldValueId, so one instance records one filter value.
     */
    override val type = "plannings_view_filter"
}
