/*
 * Assembles BaseMeetingUiState from meeting data using three helpers: participant count text, time
 * text in the event's timezone, and mapped location. It suspends because the time text loads the
 * event timezone.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.MeetingData
import app.util.ZonedDateTimeRange
import javax.inject.Inject

class MeetingUiStateMapper @Inject constructor(
    private val meetingLocationGenerator: MeetingLocationMapper,
    private val timeTextGenerator: MeetingTimeTextGenerator,
    private val participantsTextGenerator: ParticipantsLabelFormatter,
) {

    suspend fun toUiState(meeting: MeetingData): BaseMeetingUiState {
        // Only the size of the participant list is used, so an empty list gives zero.
        val participantsText = participantsTextGenerator.formatParticipantCount(meeting.meetingParticipants.size)
        val meetingDateAndTime = timeTextGenerator.generateTimeText(
            meeting.eventId, ZonedDateTimeRange(meeting.startDate, meeting.endDate)
        )
        val location = meetingLocationGenerator.toMeetingLocation(meeting.meetingPlace)

        return BaseMeetingUiState(
            participantsText = participantsText,
            meetingDateAndTime = meetingDateAndTime,
            location = location
        )
    }

}
