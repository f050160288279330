package com.dravono.apps.feature.meetings

import app.event2.ExhibitorData
import app.event2.PersonData
import app.meetings.MeetingData
import app.meetings.Participant

/**
 * Read-only lookups over the one MeetingData given at construction. Nothing here replaces or
 * reloads it.
 */
class LastMeetingRepository(
    val lastMeetingData: MeetingData,
) {

    /**
     * Find an exhibitor in the last meeting data by its ID.
     *
     * This method will return the exhibitor participant corresponding to the provided ID,
     * or `null` if no participant with that ID is found in the last meeting data.
     */
    fun findExhibitorMeeting(exhibitorId: String): Participant.Exhibitor? {
        return lastMeetingData.findExhibitor(exhibitorId)
    }

    /**
     * Require an exhibitor in the last meeting data by its ID.
     *
     * This method will return the exhibitor data of the participant corresponding to the provided ID,
     * or throw an [IllegalArgumentException] if no participant with that ID is found in the last meeting data.
     */
    fun requireExhibitorMeeting(exhibitorId: String): ExhibitorData {
        // Use when the exhibitor must already be in this meeting. A missing ID throws rather than
        // returning null.
        return requireNotNull(findExhibitorMeeting(exhibitorId)).exhibitorData
    }

    /**
     * Get the event ID from the last meeting data.
     */
    fun getEventId(): String {
        return lastMeetingData.eventId
    }

    /**
     * Get the last meeting room name from the user participant in the last meeting data.
     *
     * This method will return `null` if the last meeting data does not contain a user participant.
     */
    fun getLastMeetingRoomName(): String? {
        // The value returned is the user participant's id. It is null when the meeting has no user
        // participant.
        return lastMeetingData.userParticipant?.id
    }

    /**
     * Find a person in the last meeting data by their ID.
     *
     * This method will return the user participant corresponding to the provided person ID,
     * or `null` if no participant with that ID is found in the last meeting data.
     */
    fun findPersonMeeting(personId: String): Participant.User? {
        return lastMeetingData.findPerson(personId)
    }

    /**
     * Returns the person data for the given ID. requireNotNull throws IllegalArgumentException
     * when no user participant matches.
     */
    fun requirePersonMeeting(personId: String): PersonData {
        return requireNotNull(findPersonMeeting(personId)).personData
    }
}
