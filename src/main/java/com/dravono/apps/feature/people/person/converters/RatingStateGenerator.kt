/*
 * Chooses which rating state a meeting shows, giving an existing user rating precedence over the
 * past-confirmed check and the organizer check.
 */
package com.dravono.apps.feature.people.person.converters

import app.meetings.MeetingData
import app.meetings.MeetingRoleChecker
import app.rating.RatingMapper
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingRatingState
import javax.inject.Inject
import meetings.MeetingConfirmationChecker

class RatingStateGenerator @Inject constructor(
    private val meetingOrganizerValidator: MeetingRoleChecker,
    private val meetingRatableEvaluator: MeetingConfirmationChecker,
    private val feedbackConverter: RatingMapper,
) {

    fun generate(meetingData: MeetingData): MeetingRatingState {
        // A null userRating means the user has not rated the meeting, which rules out the
        // FeedbackExists branch.
        val rating = meetingData.userRating?.toFloat()
        val isMeetingRatable = meetingRatableEvaluator.isPastConfirmedMeeting(meetingData)
        return when {
            // editable uses the same past-confirmed check as isMeetingRatable, so an existing
            // rating on a meeting that fails that check is shown read-only.
            rating != null -> MeetingRatingState.FeedbackExists(
                feedback = feedbackConverter.statusForRating(rating),
                editable = meetingRatableEvaluator.isPastConfirmedMeeting(meetingData),
            )
            // Only reached with no rating; the not-held option is offered only when the user is
            // the meeting's organizer.
            isMeetingRatable -> MeetingRatingState.GiveFeedback(
                notHeldAvailable = meetingOrganizerValidator.isUserOrganizer(meetingData),
            )
            else -> MeetingRatingState.NoRating
        }
    }
}
