/*
 * Holds a converted host meeting: id, start and end times, an availability flag and an optional
 * meeting.
 */
package app.meetings

import java.time.ZonedDateTime

data class HostMeetingData(
        val id: String,
        val startsDateTime: ZonedDateTime,
        val endsDateTime: ZonedDateTime,
        val isAvailable: Boolean,
        val meeting: MeetingData?,
)
