/*
 * Builds the timezone setting for a notification from an event id and event type. The event's own
 * device-timezone flag is read from the in-memory event cache.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.compose.runtime.internal.StabilityInferred
import app.event.EventTypeChecker
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.EventCache
import javax.inject.Inject
import app.notification.model.TimezoneAdjustment

/**
 * The cache is consulted on every call. For example, an uncached event whose type EventTypeChecker
 * reports as virtual gets deviceTimezone = true.
 */
@StabilityInferred(parameters = 0)
class TimezoneAdjustmentGenerator @Inject constructor(
    private val eventsMemoryCache: EventCache
) {
    // Falls back to the event type when the event is not in the cache.
    fun createTimezoneAdjustment(eventId: String, type: EventType): TimezoneAdjustment = TimezoneAdjustment(
        deviceTimezone = eventsMemoryCache.getCachedEvent(eventId)?.isDeviceTimezone
            ?: EventTypeChecker.isVirtual(type)
    )
}
