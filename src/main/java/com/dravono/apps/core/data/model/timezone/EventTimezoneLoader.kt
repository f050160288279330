/*
 * Turns an optional event id into a Timezone. A null id goes straight to TimezoneProvider;
 * otherwise the event is loaded on the IO dispatcher and passed to the provider.
 */
package com.dravono.apps.core.data.model.timezone

import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class EventTimezoneLoader @Inject constructor(
    private val eventsRepository: EventRepository,
    private val timezoneProvider: TimezoneProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * A null id never touches the repository.
     */
    suspend fun resolveTimezone(eventId: String?): Timezone = when {
        eventId == null -> timezoneProvider.resolveTimezone(event = null)
        else -> loadEventTimezone(eventId)
    }

    suspend fun loadEventTimezone(eventId: String): Timezone = withContext(ioDispatcher) {
        // A failed event lookup falls back to resolving without an event
        val event = try {
            // first() takes only the first emitted event and then stops collecting.
            eventsRepository.observeEvent(eventId).first()
        } catch (e: Exception) {
            // Any exception, including first() finding no emission, leaves event null, so the
            // provider returns the device zone.
            null
        }
        timezoneProvider.resolveTimezone(event)
    }
}
