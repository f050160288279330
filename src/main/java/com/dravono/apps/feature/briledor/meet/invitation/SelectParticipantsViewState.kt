package com.dravono.apps.feature.briledor.meet.invitation

/**
 * The picker screen: seats left, query, selection, search results and whether a common slot exists.
 */
internal data class SelectParticipantsViewState(
    val remainingParticipants: Int,
    val searchQuery: String,
    val selectedPeople: SelectedPeopleState,
    val people: ParticipantsState,
    val slotsAvailability: InviteStatus,
)
