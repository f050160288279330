package app.date.format

import com.dravono.apps.core.data.EventCache
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.TimezoneAdjustmentProvider
import dagger.Lazy
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class TimezoneAdjuster @Inject constructor(
    private val eventsCache: EventCache,
    private val preferencesManager: PreferencesManager,
    private val eventRepository: Lazy<EventRepository>,
) {

    /**
     * Applies timezone adjustment on provided date based on the cached event's timezone.
     */
    fun adjustToEvent(date: ZonedDateTime, eventId: String): ZonedDateTime {
        val event: Event? = eventsCache.getCachedEvent(eventId)

        // An event that is not cached leaves the date in its original zone. The repository is not
        // consulted here.
        return if (event != null) adjustToProvider(date, event) else date
    }

    /**
     * Applies timezone adjustment on provided date based on selected event.
     */
    fun adjustToSelectedEvent(date: ZonedDateTime): ZonedDateTime {
        // With no event selected, no adjustment is made.
        val eventId = preferencesManager.selectedEventId ?: return date
        return adjustToEvent(date, eventId)
    }

    /**
     * Applies timezone adjustment on provided date if any required.
     */
    fun adjustToProvider(
        date: ZonedDateTime,
        timezoneAdjustmentProvider: TimezoneAdjustmentProvider
    ): ZonedDateTime {
        // This keeps the same instant but shows it in the device zone. Providers not flagged for
        // device timezone keep the date's own zone.
        return if (timezoneAdjustmentProvider.isDeviceTimezone) {
            date.withZoneSameInstant(ZoneId.systemDefault())
        } else date
    }
}
