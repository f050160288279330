/*
 * Pairs an optional exhibitor participant id with person participants; both default to empty.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class MeetingRequestParticipants(
    val exhibitorParticipantId: String? = null,
    val personParticipant: List<Participant> = emptyList(),
)
