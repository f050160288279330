/*
 * Tracks loading of available days: not started, loading, or loaded with a set of dates.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import java.time.LocalDate

sealed class AvailableDaysState {
    object InitialState : AvailableDaysState()
    object LoadingState : AvailableDaysState()
    data class Loaded(val availableDays: Set<LocalDate>) : AvailableDaysState()
}
