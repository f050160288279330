/*
 * Tracking event for showing an exhibitor within an event or a community, with a source that may
 * be null.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class ExhibitorShowEvent : TrackingEvent {
    /**
     * One type value for both scopes.
     */
    override val type = "exhibitor_show"

    @Keep
    data class EventExhibitorShowEvent(
        val eventId: String,
        val exhibitorId: String,
        val source: String?
    ) : ExhibitorShowEvent()

    @Keep
    data class CommunityExhibitorShowEvent(
        val communityId: String,
        val exhibitorId: String,
        val source: String?
    ) : ExhibitorShowEvent()
}
