// Replacement for the library com.github.kizitonwose:CalendarView 1.x (DayBinder), which no registry
// serves; written for this project. Creates the container of a day cell and binds a day to it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
