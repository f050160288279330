/*
 * Assembles a PastMeeting display item from meeting data by handing each field to an injected
 * helper: time text from the event id and a start/end range, location from the meeting place, and
 * rating state from RatingStateGenerator. Because convert is a suspend function, callers must
 * invoke it from a coroutine.
 */
package com.dravono.apps.feature.people.person.converters

import app.meetings.MeetingData
import app.util.ZonedDateTimeRange
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.model.meetings.MeetingLocationMapper
import com.dravono.apps.core.ui.model.meetings.MeetingTimeTextGenerator
import javax.inject.Inject

class MeetingConverter @Inject constructor(
    private val ratingStateGenerator: RatingStateGenerator,
    private val meetingLocationGenerator: MeetingLocationMapper,
    private val timeTextGenerator: MeetingTimeTextGenerator,
) {

    suspend fun convert(meetingData: MeetingData): PastMeeting {
        return PastMeeting(
            id = meetingData.id,
            meetingDateAndTime = timeTextGenerator.generateTimeText(
                eventId = meetingData.eventId,
                meetingDurationRange = ZonedDateTimeRange(
                    startDateTime = meetingData.startDate,
                    endDateTime = meetingData.endDate,
                ),
            ),
            location = meetingLocationGenerator.toMeetingLocation(meetingData.meetingPlace),
            ratingState = ratingStateGenerator.generate(meetingData),
        )
    }
}
