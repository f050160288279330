/*
 * Selection is either nothing or a list of people to show.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal sealed class SelectedPeopleState {
    object NoSelection : SelectedPeopleState()

    data class SelectedPeople(
        val selectedPeople: List<SelectedPerson>,
    ) : SelectedPeopleState()
}
