// Replacement for the library com.github.kizitonwose:CalendarView 1.x (DayOwner), which no registry
// serves; written for this project. Which month a day cell of a month grid belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
