package com.dravono.apps.tracking.event

import androidx.annotation.Keep

/**
 * Event when we search people on the people view.
 *
 * @property eventId the event id.
 * @property eventViewId the event view id.
 * @property query the query.
 */
@Keep
data class PeopleViewQueryEvent(
    val eventId: String,
    val eventViewId: String,
    val query: String
) : TrackingEvent {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    override val type = "people_view_search"
}
