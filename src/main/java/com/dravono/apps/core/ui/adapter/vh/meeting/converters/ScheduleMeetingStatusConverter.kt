/*
 * Picks the badge for a schedule item from the meeting status and the user's status. A pending or
 * confirmed user can override the meeting status. Otherwise the meeting status maps straight to a
 * badge, or to none.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meetings.MeetingStatus
import app.meetings.ParticipantStatus
import javax.inject.Inject

class ScheduleMeetingStatusConverter @Inject constructor() {

  fun getBadgeStatus(
    meetingStatus: MeetingStatus?,
    participantStatus: ParticipantStatus?,
  ): MeetingBadgeStatus? {
    return when {
      (meetingStatus == MeetingStatus.CONFIRMED || meetingStatus == MeetingStatus.PENDING) && participantStatus == ParticipantStatus.PENDING -> {
        MeetingBadgeStatus.INVITATION
      }

      meetingStatus == MeetingStatus.CONFIRMED && participantStatus == ParticipantStatus.CONFIRMED -> {
        MeetingBadgeStatus.CONFIRMED
      }

      else -> {
        // A null meeting status gives no badge. For example, a CANCELED meeting gives CANCELED
        // whatever the user's status is.
        meetingStatus?.toBadgeStatus()
      }
    }
  }

  private fun MeetingStatus.toBadgeStatus(): MeetingBadgeStatus? {
    return when (this) {
      MeetingStatus.CONFIRMED -> MeetingBadgeStatus.CONFIRMED
      MeetingStatus.CANCELED -> MeetingBadgeStatus.CANCELED
      MeetingStatus.PENDING -> MeetingBadgeStatus.PENDING
      MeetingStatus.PAST -> MeetingBadgeStatus.PAST
      // These meeting statuses have no badge, so the result is null.
      MeetingStatus.NO_SHOW,
      MeetingStatus.RESCHEDULED,
      MeetingStatus.EXPIRED,
        -> null
    }
  }
}
