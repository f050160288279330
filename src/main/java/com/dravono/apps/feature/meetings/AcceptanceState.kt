/*
 * Sealed state for acceptance: four singleton states, or a selection with accepted and
 * change-availability flags.
 */
package com.dravono.apps.feature.meetings

sealed class AcceptanceState {
    object Unselected : AcceptanceState()
    object Idle : AcceptanceState()
    object Loading : AcceptanceState()
    object Empty : AcceptanceState()
    data class SelectedState(val accepted : Boolean, val changeAvailable : Boolean) : AcceptanceState()
}
