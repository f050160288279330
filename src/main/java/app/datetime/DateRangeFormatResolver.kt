/*
 * Chooses the text layout for a date range from the mode and the two instants. Ranges that span
 * different years always get the full date-and-time layout, whatever the mode; otherwise the mode
 * and whether the range covers at least one whole day decide.
 */
package app.datetime

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

class DateRangeFormatResolver @Inject constructor() {
    /**
     * FORCE_FULL_YEAR ignores the day difference; the other two modes switch on it.
     */
    private fun resolveFormat(atLeastOneDayDifferenceBetweenStartAndEnd: Boolean, formatMode: DateFormatMode): DateRangeFormat {
        return when (formatMode) {
            DateFormatMode.FORCE_FULL_YEAR -> DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END
            DateFormatMode.DATE_AND_TIME -> when (atLeastOneDayDifferenceBetweenStartAndEnd) {
                true -> DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END
                false -> DateRangeFormat.DATE_OF_START_AND_TIME_OF_START_TO_TIME_OF_END
            }

            DateFormatMode.TIME -> when (atLeastOneDayDifferenceBetweenStartAndEnd) {
                true -> DateRangeFormat.TIME_OF_START_TO_TIME_OF_END_WITH_DAYS_DIFF
                false -> DateRangeFormat.TIME_OF_START_TO_TIME_OF_END
            }
        }
    }

    fun resolve(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime, formatMode: DateFormatMode): DateRangeFormat {
        // Counts only whole days, so 10:00 to 09:00 the next day gives 0 and is treated as a
        // same-day range; an end before the start gives a negative count, also false.
        val atLeastOneDayDifferenceBetweenStartAndEnd = ChronoUnit.DAYS.between(startDateTime, endDateTime).toInt() > 0
        val areDatesOfTheSameYear = startDateTime.year == endDateTime.year
        return when (areDatesOfTheSameYear) {
            true -> resolveFormat(atLeastOneDayDifferenceBetweenStartAndEnd, formatMode)
            // For example, 31 Dec 23:00 to 1 Jan 01:00 lands here even in TIME mode.
            false -> DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END
        }
    }
}
