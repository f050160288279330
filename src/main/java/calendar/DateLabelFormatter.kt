/*
 * Turns a LocalDate into a label using the shared formatter's DATE_FULL_YEAR pattern.
 */
package calendar

import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import java.time.LocalDate
import javax.inject.Inject

class DateLabelFormatter @Inject constructor(private val dateFormatter: DefaultDateFormatter) {

    fun format(date: LocalDate): String {
        return dateFormatter.format(date, DateFormatPattern.DATE_FULL_YEAR)
    }
}
