/*
 * Maps the current user's participant status to one of two action states. Only a pending user gets
 * the second state; every other status, and a missing user, get the first.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meetings.MeetingData
import app.meetings.ParticipantStatus
import com.dravono.apps.core.ui.model.meetings.MeetingActionState
import javax.inject.Inject

class MyParticipantStatusConverter @Inject constructor() {

  fun convertStatus(data: MeetingData): MeetingActionState {
    val userParticipant = data.userParticipant ?: return MeetingActionState.ActionStateFirst
    return when (userParticipant.status) {
      ParticipantStatus.CONFIRMED,
      ParticipantStatus.DECLINED,
      ParticipantStatus.NO_SHOW,
        -> MeetingActionState.ActionStateFirst

      // The when has no else branch, so every ParticipantStatus value must be listed here for it
      // to compile.
      ParticipantStatus.PENDING -> MeetingActionState.ActionStateSecond
    }
  }
}
