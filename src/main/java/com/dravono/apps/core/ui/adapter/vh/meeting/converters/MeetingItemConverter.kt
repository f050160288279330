/*
 * Chooses the status section for a meeting item based on the given participant's role. An
 * organizer gets a section built from the current user's own participant status. Any other
 * participant gets a status view with their name, and a missing participant gets an idle state.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meetings.MeetingData
import app.meetings.MeetingRoleChecker
import app.meetings.Participant
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingHolderUtils
import com.dravono.apps.core.ui.adapter.vh.meeting.MyMeetingStatusSection
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantMeetingStatus
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper
import javax.inject.Inject

class MeetingItemConverter @Inject constructor(
  private val statusGenerator: ParticipantStatusMapper,
  private val organizerValidator: MeetingRoleChecker,
  private val myParticipantStatusConverter: MyParticipantStatusConverter,
) {

  private fun toParticipantState(participant: Participant?) =
    if (participant != null) {
      ParticipantMeetingStatus.Show(
        status = statusGenerator.toParticipantStatus(participant.status),
        userName = participant.displayName
      )
    } else {
      // A null participant yields Idle rather than a Show with empty fields.
      ParticipantMeetingStatus.Idle
    }

  fun convert(
    meetingData: MeetingData,
    participant: Participant?,
  ): MeetingHolderUtils =
    if (organizerValidator.isOrganizer(meetingData, participant?.id)) {
      MyMeetingStatusSection(myParticipantStatusConverter.convertStatus(meetingData))
    } else {
      toParticipantState(participant)
    }
}
