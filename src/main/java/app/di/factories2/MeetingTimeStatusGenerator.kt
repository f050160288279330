/*
 * Maps a meeting's start and end to a time state by asking the status resolver which phase the
 * meeting is in. In progress keeps both dates and finished carries none. Prior carries a countdown
 * only when the start is less than a day away, otherwise the countdown is null.
 */
package app.di.factories2

import app.presentation.mapping.EventStatus
import app.presentation.mapping.EventStatusResolver
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.feature.meetings.MeetingTimeState
import com.dravono.apps.feature.meetings.MeetingCountdown
import java.time.ZonedDateTime
import javax.inject.Inject

class MeetingTimeStatusGenerator @Inject constructor(
    private val dateProvider: TimeProvider,
    private val timeStatusChecker: EventStatusResolver
) {

    private fun createUpcomingMarker(startDateTime: ZonedDateTime) = if (isStartingWithinDay(
            currentTime = dateProvider.currentDateTime(),
            startDateTime = startDateTime
        )
    ) {
        MeetingCountdown(startDateTime)
    } else {
        null
    }

    /**
     * The start must be strictly before now plus one day. With now at Monday 10:00, a Tuesday
     * 09:00 start counts, while a start at Tuesday 10:00 or later does not.
     */
    private fun isStartingWithinDay(currentTime: ZonedDateTime, startDateTime: ZonedDateTime) =
        startDateTime.isBefore(currentTime.plusDays(1))

    fun generate(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ) = when (timeStatusChecker.resolveStatus(startDateTime, endDateTime)) {
        EventStatus.IN_PROGRESS -> MeetingTimeState.InProgress(
            startDate = startDateTime,
            endDate = endDateTime
        )

        EventStatus.FINISHED -> MeetingTimeState.Finished
        EventStatus.PRIOR -> MeetingTimeState.Prior(
            countdown = createUpcomingMarker(startDateTime)
        )
    }
}
