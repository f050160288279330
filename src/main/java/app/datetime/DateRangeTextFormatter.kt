/*
 * Turns a start and end into display text by first resolving the layout, then formatting with it.
 */
package app.datetime

import java.time.ZonedDateTime

class DateRangeTextFormatter(
    private val startEndDateFormatter: DateRangeFormatter,
    private val formatResolver: DateRangeFormatResolver
) {
    /**
     * Without a mode, same-year ranges show the start date, plus the end date once a whole day
     * apart.
     */
    fun format(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime, formatMode: DateFormatMode = DateFormatMode.DATE_AND_TIME): String {
        val format = formatResolver.resolve(startDateTime, endDateTime, formatMode)
        return startEndDateFormatter.format(format, startDateTime, endDateTime)
    }
}
