/*
 * Renders a date range as text in a layout already chosen by the resolver. Start and end are each
 * formatted as a full-year date and as a time through the injected date formatter. The localized
 * connecting word and plural day label come from string resources. Multi-line layouts put the date
 * and time on separate lines with a newline.
 */
package app.datetime

import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.utils.date.DateFormatter

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import app.date.format.DateFormatPattern
import app.resources2.PluralIds
import app.resources2.StringIds

class DateRangeFormatter @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val stringResourceProvider: ResourceWrapper
) {
    private fun formatDayDifference(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): String {
        // Whole days between the instants, truncated: 2 days 5 hours gives 2, so the suffix reads
        // "(+2 " followed by the plural label and ")".
        val dayDifference = ChronoUnit.DAYS.between(startDateTime, endDateTime).toInt()
        val dayString = stringResourceProvider.getQuantityString(PluralIds.days, dayDifference)
        return "(+$dayDifference $dayString)"
    }

    fun format(format: DateRangeFormat, startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): String {
        // All four parts and the connector are built for every call, even when the chosen layout
        // uses only the times.
        val startDate = dateFormatter.format(startDateTime, DateFormatPattern.DATE_FULL_YEAR)
        val startTime = dateFormatter.format(startDateTime, DateFormatPattern.TIME_ONLY)
        val endDate = dateFormatter.format(endDateTime, DateFormatPattern.DATE_FULL_YEAR)
        val endTime = dateFormatter.format(endDateTime, DateFormatPattern.TIME_ONLY)
        val to = stringResourceProvider.getString(StringIds.date_range_to)

        return when (format) {
            DateRangeFormat.DATE_OF_START_AND_TIME_OF_START_TO_TIME_OF_END -> "$startDate\n$startTime $to $endTime"
            DateRangeFormat.TIME_OF_START_TO_TIME_OF_END -> "$startTime $to $endTime"
            DateRangeFormat.DATE_AND_TIME_OF_START_TO_DATE_AND_TIME_OF_END -> "$startDate\n$startTime $to $endDate\n$endTime"
            // The day suffix is computed from the same instants, so it agrees with the resolver's
            // whole-day test.
            DateRangeFormat.TIME_OF_START_TO_TIME_OF_END_WITH_DAYS_DIFF -> "$startTime $to $endTime ${formatDayDifference(startDateTime, endDateTime)}"
        }
    }
}
