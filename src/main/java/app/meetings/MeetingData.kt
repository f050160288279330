/*
 * Holds a converted meeting and lets callers look up a participant by exhibitor id or by person
 * id.
 */
package app.meetings

import app.event.domain.MapEventViewDomainData
import com.dravono.apps.android.coreapi.fragment.MeetingPlace

import java.time.ZonedDateTime

data class MeetingData(
        val id: String,
        val eventId: String,
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val meetingStatus: MeetingStatus?,
        val mapEventView: MapEventViewDomainData?,
        val meetingPlace: MeetingPlace,
        val meetingOrganizer: Participant?,
        val meetingParticipants: List<Participant>,
        val userParticipant: Participant?,
        val roundtable: RoundtableData?,
        val userRating: Double?,
        val discussionChannelId: String?,
) {
    /**
     * Returns the first exhibitor participant whose exhibitor data id matches, or null; the cast
     * only narrows the type, since the predicate already checked it.
     */
    fun findExhibitor(exhibitorId: String) =
        meetingParticipants.firstOrNull { it is Participant.Exhibitor && it.exhibitorData.id == exhibitorId } as? Participant.Exhibitor

    /**
     * Same lookup for user participants, matched on the person id.
     */
    fun findPerson(personId: String) =
        meetingParticipants.firstOrNull { it is Participant.User && it.personData.personId == personId } as? Participant.User
}
