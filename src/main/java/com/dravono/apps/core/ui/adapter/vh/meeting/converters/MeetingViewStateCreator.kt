package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meetings.MeetingData
import app.meetings.MeetingParticipantDetails
import app.util.ZonedDateTimeRange
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingTimeFormatter
import com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatter
import javax.inject.Inject

class MeetingViewStateCreator @Inject constructor(
  private val titleGenerator: ParticipantsSummaryFormatter,
  private val myParticipantStatusConverter: MyParticipantStatusConverter,
  private val uiStateGenerator: MeetingActivityStateGenerator,
  private val scheduleMeetingStatusConverter: ScheduleMeetingStatusConverter,
  private val startEndTimeTextGenerator: MeetingTimeFormatter,
) {

  /**
   * The badge and the action state both follow the current user's participant entry, not any given
   * participant's.
   */
  suspend fun create(
    eventId: String,
    meetingData: MeetingData,
  ): ScheduleBookedMeeting {
    val meetingParticipantDetails = MeetingParticipantDetails(
      meetingOrganizer = meetingData.meetingOrganizer,
      meetingParticipants = meetingData.meetingParticipants,
      currentUserParticipant = meetingData.userParticipant,
    )
    val uiState =
      uiStateGenerator.generate(meetingData, meetingParticipantDetails)

    return ScheduleBookedMeeting(
      meetingId = meetingData.meetingId,
      eventId = eventId,
      title = titleGenerator.formatParticipantsSummary(meetingData.meetingParticipants),
      participantsText = uiState.baseState.participantsText.takeIf { meetingData.meetingParticipants.size > 2 },
      meetingDateAndTime = startEndTimeTextGenerator.formatMeetingTime(
        eventId = meetingData.eventId,
        meetingDateRange = ZonedDateTimeRange(
          startZonedDateTime = meetingData.startDate,
          endZonedDateTime = meetingData.endDate,
        )
      ),
      location = uiState.baseState.location,
      meetingJoinVisibility = uiState.joinButtonState,
      meetingBadgeStatus = scheduleMeetingStatusConverter.getBadgeStatus(
        meetingData.meetingStatus,
        meetingData.userParticipant?.status,
      ),
      meetingActionState = myParticipantStatusConverter.convertStatus(meetingData),
      participants = uiState.participants,
    )
  }
}
