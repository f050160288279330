/*
 * Adapts a booked meeting into a list item whose id is the meeting id and whose date is the start
 * time given in the event's timezone.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

internal data class MeetingWrapper(
    val meeting: ScheduleBookedMeeting,
    private val startDateTimeInEventTimezoneSetting: ZonedDateTime
) : MeetingListItem(), WithId {
    override val id = meeting.meetingId
    override val dateTime: ZonedDateTime
        get() = startDateTimeInEventTimezoneSetting
}
