/*
 * Decides whether a meeting counts as confirmed and already started: its status must be CONFIRMED
 * or PAST, the user's participant status CONFIRMED, and its start before the injected clock's
 * current time.
 */
package meetings

import com.dravono.apps.core.common.TimeProvider

import javax.inject.Inject

import app.meetings.MeetingData
import app.meetings.MeetingStatus
import app.meetings.ParticipantStatus

class MeetingConfirmationChecker @Inject constructor(
    private val dateProvider: TimeProvider
) {
    fun isPastConfirmedMeeting(meetingData: MeetingData): Boolean {
        return if (isConfirmedOrPast(meetingData.meetingStatus)) {
            val userParticipant = meetingData.userParticipant
            // A null user participant gives false; a start exactly at the current time is not
            // before it, so it also gives false.
            if (userParticipant?.status == ParticipantStatus.CONFIRMED && meetingData.startDate.isBefore(dateProvider.currentDateTime())) {
                true
            } else false
        } else false
    }

    /**
     * A null status falls through to else and gives false.
     */
    private fun isConfirmedOrPast(status: MeetingStatus?) = when (status) {
        MeetingStatus.CONFIRMED,
        MeetingStatus.PAST -> true
        else -> false
    }
}
