/*
 * Builds the schedule item state for a booked meeting from the current user's point of view. The
 * organizer, all participants and the user's own entry are bundled once and given to the activity
 * state generator. Its result supplies the participant text, location, join button and participant
 * list. The time text, the badge and the user's action section come from separate converters that
 * read the meeting directly.
 */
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

  suspend fun create(
    eventId: String,
    meetingData: MeetingData,
  ): ScheduleBookedMeeting {
    // Gathered so the activity generator receives all three roles in one argument.
    val meetingParticipantDetails = MeetingParticipantDetails(
      organizer = meetingData.meetingOrganizer,
      allParticipants = meetingData.meetingParticipants,
      userParticipant = meetingData.userParticipant,
    )
    val uiState =
      uiStateGenerator.generate(meetingData, meetingParticipantDetails)

    return ScheduleBookedMeeting(
      meetingId = meetingData.id,
      eventId = eventId,
      headerText = titleGenerator.formatParticipantsSummary(meetingData.meetingParticipants),
      participantsText = uiState.baseState.participantsText.takeIf { meetingData.meetingParticipants.size > 2 },
      meetingTime = startEndTimeTextGenerator.formatMeetingTime(
        eventId = meetingData.eventId,
        meetingDurationRange = ZonedDateTimeRange(
          startDateTime = meetingData.startDate,
          endDateTime = meetingData.endDate,
        )
      ),
      location = uiState.baseState.location,
      joinButtonState = uiState.joinButtonState,
      meetingStatus = scheduleMeetingStatusConverter.getBadgeStatus(
        meetingData.meetingStatus,
        meetingData.userParticipant?.status,
      ),
      myParticipantStatusActionSection = myParticipantStatusConverter.convertStatus(meetingData),
      participants = uiState.participants,
    )
  }
}
