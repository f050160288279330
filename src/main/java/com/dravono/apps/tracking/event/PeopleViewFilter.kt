package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class PeopleViewFilter(
    val eventId: String,
    val eventViewId: String,
    val fieldValueId: String
) : TrackingEvent {
    /**
     * Event-scoped only; unlike the bravano filter, there is no community variant.
     */
    override val type = "people_view_filter"
}
