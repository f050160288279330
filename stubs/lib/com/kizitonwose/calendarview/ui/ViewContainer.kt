// Replacement for the library com.github.kizitonwose:CalendarView 1.x (ViewContainer), which no
// registry serves; written for this project. Holds the views of one day cell.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
