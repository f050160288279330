/*
 * Classifies an event by comparing its start and end with the current time from the injected
 * TimeProvider, read once per call.
 */
package app.presentation.mapping

import com.dravono.apps.core.common.TimeProvider
import java.time.ZonedDateTime
import javax.inject.Inject

class EventStatusResolver @Inject constructor(
    private val dateProvider: TimeProvider
) {
    fun resolveStatus(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): EventStatus {
        val currentTime = dateProvider.currentDateTime()
        val startsBeforeNow = startDateTime.isBefore(currentTime)
        // The end is checked first, so an event that ended before now is FINISHED. Both
        // comparisons are strict. A start exactly at now gives PRIOR, and an end exactly at now,
        // with the start in the past, gives IN_PROGRESS.
        return when {
            endDateTime.isBefore(currentTime) -> EventStatus.FINISHED
            startsBeforeNow -> EventStatus.IN_PROGRESS
            else -> EventStatus.PRIOR
        }
    }
}
