/*
 * Builds a MeetingData from a Meeting API fragment by reading its plain fields and passing nested
 * parts to injected mappers for participants, status, roundtable and the event's map view. Every
 * participant, including the organizer and the current user's participant, is converted with the
 * meeting's event id. The organizer is not converted from its own fragment; it is looked up among
 * the participants by id.
 */
package app.meetings

import com.dravono.apps.android.coreapi.fragment.Meeting

import javax.inject.Inject

import app.event.domain.MapEventViewDataConverter

class MeetingConverter @Inject constructor(
        private val participantConverter: MeetingParticipantMapper,
        private val roundtableDataConverter: RoundtableDataConverter,
        private val meetingStatusConverter: MeetingStatusMapper,
        private val mapEventDataConverter: MapEventViewDataConverter,
) {

    /**
     * Returns null when the participant list is null, when no participant's id equals the
     * organizer id, or when the mapper itself returns null for the match.
     */
    private fun findOrganizerParticipant(meetingDetails: Meeting): Participant? {
        val participants = meetingDetails.participants
        if (participants == null) return null
        val organizerId = meetingDetails.organizer?.meetingParticipant?.id
        return participants.firstOrNull { it.meetingParticipant.id == organizerId }
                ?.let {
                    participantConverter.toParticipant(it.meetingParticipant, meetingDetails.event.id)
                }
    }

    fun convert(meetingDetails: Meeting): MeetingData {
        val id = meetingDetails.id
        val eventId = meetingDetails.event.id
        val startDate = meetingDetails.beginsAt
        val endDate = meetingDetails.endsAt
        val meetingStatus = meetingStatusConverter.toMeetingStatus(meetingDetails.status)
        val meetingPlace = meetingDetails.place.meetingPlace
        // Only the first content view that carries a maps view is used; with none, mapEventView
        // stays null.
        val mapEventView = meetingDetails.event.contents.views.mapNotNull { it.mapsEventView }.firstOrNull()
                ?.let { mapEventDataConverter.convert(it) }
        val meetingOrganizer = findOrganizerParticipant(meetingDetails)
        // Participants the mapper returns null for are dropped, and a null list becomes empty, so
        // meetingParticipants is never null.
        val meetingParticipants = meetingDetails.participants?.mapNotNull { participant ->
            participantConverter.toParticipant(participant.meetingParticipant, meetingDetails.event.id)
        } ?: emptyList()
        val roundtableData = meetingDetails.roundtable?.let(roundtableDataConverter::convert)
        val userParticipant = meetingDetails.userParticipant?.let {
            participantConverter.toParticipant(it.meetingParticipant, meetingDetails.event.id)
        }
        val userRating = meetingDetails.userRating
        val discussionChannelId = meetingDetails.discussionChannelId

        // Arguments are positional, so their order must follow MeetingData's constructor
        // parameters exactly.
        return MeetingData(
                id,
                eventId,
                startDate,
                endDate,
                meetingStatus,
                mapEventView,
                meetingPlace,
                meetingOrganizer,
                meetingParticipants,
                userParticipant,
                roundtableData,
                userRating,
                discussionChannelId,
        )
    }
}
