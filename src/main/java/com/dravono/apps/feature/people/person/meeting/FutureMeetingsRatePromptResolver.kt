/*
 * Finds the first future meeting that MeetingRatabilityChecker accepts and turns it into a visible
 * feedback prompt. Any schedule other than FutureMeetings gives null, so a caller can fall back to
 * another source.
 */
package com.dravono.apps.feature.people.person.meeting

import app.di.meeting.BookedMeetingData
import app.meetings.MeetingRoleChecker
import com.dravono.apps.feature.people.person.MeetingFeedbackState
import com.dravono.apps.feature.people.person.MeetingSchedule
import javax.inject.Inject

class FutureMeetingsRatePromptResolver @Inject constructor(
    private val organizerValidator: MeetingRoleChecker,
    private val evaluator: MeetingRatabilityChecker,
) {

    fun resolve(userMeetingData: MeetingSchedule): MeetingFeedbackState? {
        return if (userMeetingData is MeetingSchedule.FutureMeetings) {
            // List order decides which meeting wins, and the result is null when no meeting is
            // ratable.
            return userMeetingData.futureMeetings.firstOrNull { evaluator.isRatable(it.meetingData) }?.let {
                MeetingFeedbackState.Visible(it.meetingData.id, organizerValidator.isUserOrganizer(it.meetingData))
            }
        } else null
    }
}
