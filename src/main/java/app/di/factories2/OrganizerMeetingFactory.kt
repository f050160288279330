/*
 * Produces the header for an unrated meeting, returning null unless isPastConfirmedMeeting holds
 * and no rating is stored. The role checker decides whether the not-held action is offered.
 */
package app.di.factories2

import com.dravono.apps.feature.meetings.HeaderForNotRatedMeeting
import app.meetings.MeetingData
import app.meetings.MeetingRoleChecker
import meetings.MeetingConfirmationChecker
import javax.inject.Inject

class OrganizerMeetingFactory @Inject constructor(
    private val evaluator: MeetingConfirmationChecker,
    private val meetingOrganizerValidator: MeetingRoleChecker,
) {
    fun buildOrganizerMeeting(meetingData: MeetingData): HeaderForNotRatedMeeting? {
        val shouldShowHeaderInterface = evaluator.isPastConfirmedMeeting(meetingData) &&
            meetingData.userRating == null

        return if (shouldShowHeaderInterface) {
            // Non-organizers still get the header, but with notHeldActionAvailable false.
            HeaderForNotRatedMeeting(
                notHeldActionAvailable = meetingOrganizerValidator.isUserOrganizer(meetingData),
            )
        } else null
    }
}
