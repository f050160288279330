package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import java.time.LocalDate
import java.time.YearMonth

interface CalendarHeaderCallbacks {
    /**
     * Called when a date in the calendar picker is selected.
     *
     * @param selected The selected date
     */
    fun onDateSelected(selected: LocalDate)
    /**
     * Receives the month the calendar picker now displays.
     */
    fun onMonthChanged(newMonth: YearMonth)

    /**
     * Called when the user asks to edit the participants.
     */
    fun onEditParticipantsPressed()
}
