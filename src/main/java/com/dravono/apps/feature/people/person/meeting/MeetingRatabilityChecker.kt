/*
 * Decides whether a meeting may be rated: all three conditions must hold.
 */
package com.dravono.apps.feature.people.person.meeting

import app.meetings.MeetingData
import com.dravono.apps.core.common.TimeProvider
import javax.inject.Inject
import meetings.MeetingConfirmationChecker

class MeetingRatabilityChecker @Inject constructor(
    private val meetingRatableEvaluator: MeetingConfirmationChecker,
    private val dateProvider: TimeProvider
) {

    fun isRatable(meeting: MeetingData): Boolean {
        // If now is the 10th, endDate must fall after the 3rd at the same time of day; && stops
        // early, so the confirmation checker runs only when both earlier tests pass.
        return meeting.endDate.isAfter(dateProvider.currentDateTime().minusDays(7))
                && meeting.userRating == null
                && meetingRatableEvaluator.isPastConfirmedMeeting(meeting)
    }

}
