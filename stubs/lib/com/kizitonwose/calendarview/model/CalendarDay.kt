// Replacement for the library com.github.kizitonwose:CalendarView 1.x (CalendarDay), which no
// registry serves; written for this project. One day cell of a month grid.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth
}
