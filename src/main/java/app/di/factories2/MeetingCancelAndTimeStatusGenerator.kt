/*
 * Picks the cancel-or-time status for a meeting. A CANCELED status yields Cancelled without
 * looking at the dates. Any other status, including null, is wrapped as Time using the phase the
 * injected time-status generator computes from start and end.
 */
package app.di.factories2

import app.meetings.MeetingStatus
import com.dravono.apps.feature.meetings.CancelAndTimeStatus
import java.time.ZonedDateTime
import javax.inject.Inject

class MeetingCancelAndTimeStatusGenerator @Inject constructor(
    private val timeStatusGenerator: MeetingTimeStatusGenerator
) {

    fun generate(
        status: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
    ): CancelAndTimeStatus =
        if (status == MeetingStatus.CANCELED) {
            CancelAndTimeStatus.Cancelled
        } else {
            CancelAndTimeStatus.Time(
                timeStatus = timeStatusGenerator.generate(
                    startDateTime = startDateTime,
                    endDateTime = endDateTime,
                ),
            )
        }
}
