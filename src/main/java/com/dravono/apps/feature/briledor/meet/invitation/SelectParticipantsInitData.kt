package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Input of the participant picker: the event and the participants already on the request.
 */
internal data class SelectParticipantsInitData(
    val eventId: String,
    val participant: MeetingRequestParticipants,
)
