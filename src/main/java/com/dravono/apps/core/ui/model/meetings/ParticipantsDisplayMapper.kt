/*
 * Turns a meeting's participant details into one of four display states, chosen by how many other
 * participants there are. toDisplayState is the only public entry point. It returns NoParticipants
 * for zero and a single user or exhibitor state for one. For two or more it builds a state with an
 * image entry for every participant, but with names for at most two, each flagged when it is the
 * organizer's. The remaining participants are summarized as a count.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.MeetingParticipantDetails
import app.meetings.Participant
import javax.inject.Inject

class ParticipantsDisplayMapper @Inject constructor() {

    private fun buildMultipleParticipants(otherParticipants: List<Participant>, organizerId: String?): ParticipantsDisplayState.MultipleParticipants {
        // One image entry per participant, in order; a missing URL becomes an empty string rather
        // than being dropped, so the list size equals otherParticipants.size.
        val imageUrls: List<String> = otherParticipants.map {
            when (it) {
                is Participant.Exhibitor -> it.exhibitorData.logoUrl.orEmpty()
                is Participant.User -> it.personData.imageUrl.orEmpty()
            }
        }

        // Each name is flagged when its id equals the organizer's id; the flag is computed before
        // take(2), so the organizer is flagged only if they are among the first two.
        val participants = otherParticipants
                .map { ParticipantName(it.displayName, it.id == organizerId) }
                .take(2)

        // Only the first two names are shown; the rest is summarized as a count
        val remainingCount = otherParticipants.size - 2
        // This is only reached with two or more participants, so the count is never negative: five
        // participants give 5 - 2 = 3 and Visible(3), while exactly two give 0 and hide the count.
        val visibility = if (remainingCount > 0) {
            MeetingVisibilityState.Visible(remainingCount)
        } else {
            MeetingVisibilityState.HiddenMeetingVisibility
        }

        return ParticipantsDisplayState.MultipleParticipants(imageUrls, ParticipantNames(participants, visibility))
    }

    private fun buildSingleParticipant(meetingParticipant: Participant): ParticipantsDisplayState {
        return when (meetingParticipant) {
            is Participant.Exhibitor -> ParticipantsDisplayState.SingleExhibitor(meetingParticipant.exhibitorData)
            is Participant.User -> ParticipantsDisplayState.SingleUser(meetingParticipant.personData)
        }
    }

    fun toDisplayState(participants: MeetingParticipantDetails): ParticipantsDisplayState {
        val otherParticipants = participants.otherParticipants
        // The organizer id is read for every call but used only in the multiple-participants
        // branch.
        val organizerId = participants.organizer?.id
        return when (otherParticipants.size) {
            0 -> ParticipantsDisplayState.NoParticipants
            1 -> buildSingleParticipant(otherParticipants.first())
            else -> buildMultipleParticipants(otherParticipants, organizerId)
        }
    }
}
