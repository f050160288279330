/*
 * Finds the meeting's participant that matches a person id or an exhibitor id, then hands it to
 * MeetingUiStateCreator. The two paths differ only in which lookup on the meeting they use.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meetings.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import javax.inject.Inject

class MeetingUiStateProvider @Inject constructor(
  private val creator: MeetingUiStateCreator,
) {

  suspend fun createForEventPerson(
    eventId: String,
    meetingData: MeetingData,
    eventPersonId: String,
  ): ParticipantBookedMeeting {
    return creator.create(
      eventId = eventId, meetingData = meetingData,
      participant = meetingData.findPerson(eventPersonId),
    )
  }

  suspend fun createForExhibitor(
    eventId: String,
    meetingData: MeetingData,
    exhibitorId: String,
  ): ParticipantBookedMeeting {
    return creator.create(
      eventId = eventId, meetingData = meetingData,
      participant = meetingData.findExhibitor(exhibitorId)
    )
  }
}
