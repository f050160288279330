/*
 * Sends one EventViewShowEvent to the injected EventTracker per call, as the Community or Event
 * variant; the variant constructors take the entity id first and the view id second.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.tracking.EventTracker
import com.dravono.apps.tracking.event.EventViewShowEvent
import javax.inject.Inject

class EventViewTracker @Inject constructor(
    private val analytics: EventTracker,
) {
    fun trackCommunityView(viewId: String, communityId: String) {
        analytics.track(EventViewShowEvent.Community(communityId, viewId))
    }

    fun trackEventView(viewId: String, eventId: String) {
        analytics.track(EventViewShowEvent.Event(eventId, viewId))
    }
}
