/*
 * Groups the calendar header's inputs in one immutable value: start month, week start, selected
 * date, focused month, an AvailableDaysState and display texts, with the timezone info and
 * selected-day text allowed to be null.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

data class CalendarHeaderData(
    val startMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    val selectedDate: LocalDate,
    val focusedMonth: YearMonth,
    val monthState: AvailableDaysState,
    val timezoneInfo: TimezoneInfo?,
    val selectedDayText: String?,
    val participantsCountText: String,
)
