/*
 * Bundles the remaining participant count, search text, selected-people state and people list
 * state for one render.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class PartialParticipantsViewState(
    val remainingParticipants: Int,
    val searchQuery: String,
    val selectedPeople: SelectedPeopleState,
    val people: ParticipantsState,
)
