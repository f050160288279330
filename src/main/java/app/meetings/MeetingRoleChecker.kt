/*
 * Decides whether the current user, or a given participant id, is the meeting's organizer by
 * comparing ids.
 */
package app.meetings

import javax.inject.Inject

class MeetingRoleChecker @Inject constructor() {
    fun isUserOrganizer(meetingData: MeetingData): Boolean {
        val organizerId = meetingData.meetingOrganizer?.id
        // A null organizer id never matches, so both null still gives false.
        return organizerId != null && organizerId == meetingData.userParticipant?.id
    }

    fun isOrganizer(meetingData: MeetingData, participantId: String?): Boolean {
        val organizerId = meetingData.meetingOrganizer?.id
        return organizerId != null && organizerId == participantId
    }
}
