// Replacement for the library com.github.kizitonwose:CalendarView 1.x (CalendarMonth), which no
// registry serves; written for this project. A month and its grid of weeks (7 days each, padded with
// the neighbouring months' days).
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.YearMonth

data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
