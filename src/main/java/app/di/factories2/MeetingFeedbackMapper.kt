/*
 * Builds the feedback state for a meeting from the user's role, the meeting status and the stored
 * rating. A given rating is turned into a status by RatingMapper and is editable only when
 * MeetingConfirmationChecker.isPastConfirmedMeeting returns true.
 */
package app.di.factories2

import app.meetings.MeetingData
import app.meetings.MeetingRoleChecker
import app.meetings.MeetingStatus
import app.rating.RatingMapper
import com.dravono.apps.feature.meetings.FeedbackState
import javax.inject.Inject
import meetings.MeetingConfirmationChecker

/**
 * Converts meeting rating and status into UI feedback model.
 */
class MeetingFeedbackMapper @Inject constructor(
    private val evaluator: MeetingConfirmationChecker,
    private val meetingOrganizerValidator: MeetingRoleChecker,
    private val ratingFeedbackConverter: RatingMapper,
) {
    fun buildMeetingFeedback(meetingData: MeetingData): FeedbackState? {
        val isOrganizer = meetingOrganizerValidator.isUserOrganizer(meetingData)
        val userRating = meetingData.userRating

        // The no-show check comes first, so an organizer of a NO_SHOW meeting gets FeedbackPending
        // even when a rating is stored. A non-organizer with no rating gets null.
        return when {
            // Organizer of a meeting marked as no-show
            isOrganizer && meetingData.meetingStatus == MeetingStatus.NO_SHOW -> FeedbackState.FeedbackPending

            // User has given a rating
            userRating != null -> FeedbackState.FeedbackGiven(
                status = ratingFeedbackConverter.statusForRating(userRating.toFloat()),
                isEditable = evaluator.isPastConfirmedMeeting(meetingData)
            )

            // No feedback given
            else -> null
        }
    }
}
