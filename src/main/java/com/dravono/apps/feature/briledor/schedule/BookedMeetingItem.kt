/*
 * Wraps a booked meeting's view state together with its start and end times in the event's
 * timezone, so the schedule treats it as a timed item.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class BookedMeetingItem(
        val meeting: ScheduleBookedMeeting,
        override val startDateTimeInEventTimezoneSetting: ZonedDateTime,
        override val endDateTimeInEventTimezoneSetting: ZonedDateTime
) : TimedScheduleItem(), WithId {

    /**
     * The row's identity is the meeting id alone, so two items for the same meeting share an id
     * even when their times differ.
     */
    override val id: String = meeting.meetingId

    override fun toString(): String =
            "MeetingWrapper(meeting=$meeting, startDateTimeInEventTimezoneSetting=$startDateTimeInEventTimezoneSetting" +
                    ", endDateTimeInEventTimezoneSetting=$endDateTimeInEventTimezoneSetting)"
}
