/*
 * Decides whether a meeting can be joined now and, if so, whether audio only. It resolves a time
 * status from start and end, then requires a pending or confirmed status, an in-progress time, and
 * a virtual place or roundtable.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.MeetingStatus
import app.meetings.MeetingStatusChecker
import app.meetings.RoundtableData
import app.presentation.mapping.EventStatus
import app.presentation.mapping.EventStatusResolver
import java.time.ZonedDateTime
import javax.inject.Inject

class RoundtableJoinResolver @Inject constructor(
    private val timeStatusChecker: EventStatusResolver,
    private val statusValidator: MeetingStatusChecker
) {

    private fun isJoinable(
        meetingStatus: MeetingStatus?,
        meetingTimeStatus: EventStatus,
        virtualMeeting: Boolean,
        roundtable: RoundtableData?
    ): Boolean {
        return statusValidator.isPendingOrConfirmed(meetingStatus) &&
                meetingTimeStatus == EventStatus.IN_PROGRESS &&
                (virtualMeeting || roundtable != null)
    }

    fun resolveJoinState(
        virtualMeeting: Boolean,
        meetingStatus: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        roundtable: RoundtableData?
    ): VideoCallButton? {
        val timeStatus = timeStatusChecker.resolveStatus(startDateTime, endDateTime)
        return if (isJoinable(meetingStatus, timeStatus, virtualMeeting, roundtable)) {
            // With no roundtable, audioOnly is false, so a virtual meeting without one gets
            // audioOnly false.
            VideoCallButton(audioOnly = roundtable?.audioOnly ?: false)
        } else {
            null
        }
    }

}
