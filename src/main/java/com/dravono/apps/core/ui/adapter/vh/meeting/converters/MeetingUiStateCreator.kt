/*
 * Builds the item state for a booked meeting, seen from one participant's side. A base state
 * mapped from the meeting supplies the date, time, location and participant text. The header, join
 * button and status come from separate mappers, with the status coming from MeetingItemConverter
 * for the given participant.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meetings.MeetingData
import app.meetings.Participant
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.model.meetings.MeetingJoinVisibilityMapper
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateMapper
import com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatter
import javax.inject.Inject

class MeetingUiStateCreator @Inject constructor(
  private val baseMeetingUiStateGenerator: MeetingUiStateMapper,
  private val titleGenerator: ParticipantsSummaryFormatter,
  private val joinButtonStateGenerator: MeetingJoinVisibilityMapper,
  private val statusGenerator: MeetingItemConverter,
) {
  suspend fun create(
    eventId: String,
    meetingData: MeetingData,
    participant: Participant?,
  ): ParticipantBookedMeeting {
    // Computed once and read for several fields below.
    val uiState = baseMeetingUiStateGenerator.toUiState(meetingData)

    return ParticipantBookedMeeting(
      meetingId = meetingData.id,
      eventId = eventId,
      headerText = titleGenerator.formatParticipantsSummary(meetingData.meetingParticipants),
      participantsText = uiState.participantsText.takeIf { meetingData.meetingParticipants.size > 2 },
      meetingDateAndTime = uiState.meetingDateAndTime,
      location = uiState.location,
      joinButtonState = joinButtonStateGenerator.toJoinVisibility(meetingData),
      status = statusGenerator.convert(
        meetingData = meetingData,
        participant = participant
      )
    )
  }
}
