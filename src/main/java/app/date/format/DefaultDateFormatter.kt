/*
 * Formats dates by resolving a skeleton, given as a DateFormatPattern or a raw string, into a
 * locale-aware DateTimeFormatter through LocalizedDateFormats, cached per skeleton. formatPeriod
 * and smartFormatDate build on the format overloads and pick a pattern from how two dates, or a
 * date and now, relate. The TimeProvider supplies now for smartFormatDate, while formatPeriod
 * reads the current year from Calendar.
 */
package app.date.format

import android.content.Context
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.ui.utils.date.DateFormatter
import com.dravono.apps.core.ui.utils.formatRelativeZonedDateTime
import app.resources2.StringIds
import java.lang.ref.WeakReference
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import javax.inject.Inject

class DefaultDateFormatter @Inject constructor(
	val dateProvider: TimeProvider,
    private val context: Context
) : DateFormatter {

    /**
     * Values are weak references, so an unused formatter can be collected and is rebuilt on the
     * next lookup. The key is the skeleton alone, so the locale and 24-hour setting read at build
     * time stay in effect while the formatter is still referenced.
     */
    private val formatterCache: MutableMap<String, WeakReference<DateTimeFormatter>> = ConcurrentHashMap()

    private val monthDayPattern = "MMMM dd"
    private val yearPattern = "MMMM dd, yyyy"

    /**
     * Format Locale aware formatter without any additional adjustment
     */
    fun ofFormat(format: DateFormatPattern): DateTimeFormatter {
        return ofPattern(format.pattern)
    }

    /**
     * Format Locale aware formatter without any additional adjustment
     */
    fun ofPattern(pattern: String): DateTimeFormatter {
        // Reading get() once and keeping the result holds the formatter strongly, so it cannot be
        // collected between the check and the return. Two threads that miss at the same time each
        // build a formatter, and the later write wins.
        val cacheValue = formatterCache[pattern]?.get()
        val formatter = cacheValue ?: LocalizedDateFormats.createFormatter(context, pattern)

        if (cacheValue == null) {
            formatterCache[pattern] = WeakReference(formatter)
        }

        return formatter
    }

    override fun format(date: TemporalAccessor, format: DateFormatPattern): String {
        return ofFormat(format).format(date)
    }

    override fun formatAgo(date: ZonedDateTime): String = date.formatRelativeZonedDateTime(context)

    override fun formatPeriod(start: ZonedDateTime, end: ZonedDateTime): String {
        // Display years only if different from current year.
        val displayYearAndPeriodPattern = if (start.year != Calendar.getInstance().get(Calendar.YEAR)) {
            yearPattern
        } else {
            monthDayPattern
        }

        val pattern = if (start.year == end.year &&
            start.month == end.month &&
            start.dayOfMonth == end.dayOfMonth) {
            format(start, displayYearAndPeriodPattern)
        } else if (start.year == end.year &&
            start.month == end.month &&
            start.dayOfMonth != end.dayOfMonth) {
            // This replaces the two-digit run of the zero-padded day, found where the text changes
            // with the day, with the day range. For example, "May 03" becomes "May 3-7".
            val formatToParse = format(start, displayYearAndPeriodPattern)
            // The comparison string is the same date on day 1, or on day 2 when start is the 1st,
            // so the day differs from start. The first index where the two texts differ marks
            // where the day is printed.
            val otherDay = format(start.withDayOfMonth(if (start.dayOfMonth == 1) 2 else 1), displayYearAndPeriodPattern)
            // If no character differs within the shorter length, dayIndex falls back to 0 and the
            // first two-digit run is replaced.
            val dayIndex = formatToParse.indices.firstOrNull { it >= otherDay.length || formatToParse[it] != otherDay[it] } ?: 0
            val groupPattern = "[0-9][0-9]"
            val pattern = Pattern.compile(groupPattern)
            val matcher = pattern.matcher(formatToParse)
            var replaced = formatToParse
            // Takes the first two-digit run that ends after dayIndex. For "December 15" against
            // "December 01", dayIndex is 9 and "15" spans 9 to 11, so an end on the 20th gives
            // "December 15-20". With no such run, the text stays without a range.
            while (matcher.find()) {
                if (matcher.end() > dayIndex) {
                    replaced = formatToParse.replaceRange(matcher.start(), matcher.end(), "${start.dayOfMonth}-${end.dayOfMonth}")
                    break
                }
            }
            replaced
        } else if (start.year == end.year && start.month != end.month) {
            // Within one year, the start omits the year and the end shows it only when start is
            // not in the current year.
            format(start, monthDayPattern) + " - " + format(end, displayYearAndPeriodPattern)
        } else {
            // When the years differ, both ends always show the full date with the year.
            format(start, yearPattern) + " - " + format(end, yearPattern)
        }

        return pattern
    }

    override fun smartFormatDate(date: ZonedDateTime): String {
        val now = dateProvider.currentDateTime()
        // Compare the days, not hours. So day is the same even when date difference is < 24h, but it is new day.
        val isToday = now.toLocalDate() == date.toLocalDate()
        return when {
            isToday -> {
                context.getString(StringIds.COMMON_TODAY)
            }
            // DAYS.between on the local dates compares calendar days, so -1 means the previous
            // calendar date.
            ChronoUnit.DAYS.between(now.toLocalDate(), date.toLocalDate()) == -1L -> {
                context.getString(StringIds.COMMON_YESTERDAY)
            }
            // DAYS.between on ZonedDateTime counts whole 24-hour spans, so this matches dates one
            // to six full days before now; future and older dates fall through to the year checks.
            ChronoUnit.DAYS.between(now, date) > -7 && ChronoUnit.DAYS.between(now, date) < 0 -> {
                format(date, "EEEE")
            }
            now.year == date.year -> {
                format(date, DateFormatPattern.DATE_SHORT)
            }
            else -> {
                format(date, DateFormatPattern.DATE_SHORT_YEAR)
            }
        }
    }

    override fun smartFormatDateTime(date: ZonedDateTime): String {
        return "${smartFormatDate(date)} · ${format(date, DateFormatPattern.TIME_ONLY)}"
    }

    override fun format(date: TemporalAccessor, pattern: String): String {
        return ofPattern(pattern).format(date)
    }
}
