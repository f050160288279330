/*
 * Decides whether the current user is limited for an event, from the session's guest mode and the
 * cached event's attendance.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.data.EventCache
import com.dravono.apps.core.data.SessionManager
import javax.inject.Inject

class GuestAccessChecker @Inject constructor(
    private val eventsMemoryCache: EventCache,
    private val sessionManager: SessionManager,
) {
    fun isRestrictedForEvent(eventId: String?): Boolean {
        val currentEvent = eventId?.let { eventsMemoryCache.getCachedEvent(it) }
        // True in guest mode regardless of the event; otherwise, a null id or an uncached event
        // gives false.
        return sessionManager.isInGuestMode() || (currentEvent != null
                && !currentEvent.isAttending)
    }
}
