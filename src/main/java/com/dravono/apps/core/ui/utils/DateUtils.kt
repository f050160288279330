/*
 * Date helpers for timestamps. computeDiff splits the gap between two dates into per-unit counts.
 * formatRelativeDate takes the largest non-zero count and, using the day and year checks and
 * formatters below, picks one of these: a full date, a short date, "yesterday", a weekday name, a
 * clock time, "now" or an "N units ago" phrase. Plural unit names come from resources.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.format.DateFormat
import app.resources2.PluralIds
import app.resources2.StringIds
import errors.UnsupportedPluralException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Date.computeDiff(
    other: Date,
    units: List<TimeUnit>? = null,
): LinkedHashMap<TimeUnit, Long> {
    val timeUnits = units ?: listOf(TimeUnit.DAYS, TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS)
    val result = LinkedHashMap<TimeUnit, Long>()
    // Positive when other is later. Each unit takes its truncated whole count and passes the
    // remainder on, e.g. 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second; a unit listed
    // after a smaller one only sees the leftover.
    var duration = other.time - this.time
    for (unit in timeUnits) {
        val diff = unit.convert(duration, TimeUnit.MILLISECONDS)
        duration -= unit.toMillis(diff)
        result[unit] = diff
    }
    return result
}

fun TimeUnit.getQuantityUnitString(context: Context, value: Int): String {
    // Only the four units in computeDiff's default list have plural resources; any other unit
    // throws UnsupportedPluralException.
    return when (this) {
        TimeUnit.DAYS -> context.resources.getQuantityString(PluralIds.days, value)
        TimeUnit.HOURS -> context.resources.getQuantityString(PluralIds.hours, value)
        TimeUnit.MINUTES -> context.resources.getQuantityString(PluralIds.minutes, value)
        TimeUnit.SECONDS -> context.resources.getQuantityString(PluralIds.seconds, value)
        else -> throw UnsupportedPluralException("Plural translation for $this not provided!")
    }
}

fun ZonedDateTime.formatRelativeZonedDateTime(context: Context): String {
    val date = Date(this.toInstant().toEpochMilli())
    return date.formatRelativeDate(context)
}

@Deprecated("We shouldn't use Date class anymore")
fun Date.formatRelativeDate(context: Context): String {
    val now = Date()
    val diff = computeDiff(now)
    // Largest non-zero unit of the difference, or the last (seconds) if all are zero
    val formatResult = diff
        .entries
        .toList()
        .fold(if (diff.values.all { it == 0L }) diff.entries.last() else diff.entries.first()) { acc, value ->
            if (acc.value <= 0L && value.value > 0L) value else acc
        }

    // Branch order matters. A date 20 hours ago on the previous calendar day resolves to HOURS but
    // is caught by isYesterday first. A future date yields only negative counts, so DAYS is kept
    // and it lands in the weekday branch unless the year differs.
    return when {
        !now.isSameYear(this) -> {
            getDateYearFormatter().format(this)
        }
        formatResult.key == TimeUnit.DAYS && formatResult.value > 5L -> {
            getShortDateFormatter().format(this)
        }
        isYesterday() -> {
            context.getString(StringIds.common_yesterday)
        }
        formatResult.key == TimeUnit.DAYS && formatResult.value <= 5L -> {
            this.dayOfWeek()
        }
        isToday() && formatResult.key == TimeUnit.HOURS && formatResult.value > 0L -> {
            DateFormat.getTimeFormat(context).format(this)
        }
        // Under 30 seconds reads as now; 45 seconds or 5 minutes fall through to the "ago" phrase.
        formatResult.key == TimeUnit.SECONDS && formatResult.value < 30L -> {
            context.getString(StringIds.common_time_now)
        }
        else -> {
            val value = formatResult.value
            val unit = formatResult.key.getQuantityUnitString(context, formatResult.value.toInt())
            context.getString(StringIds.common_ago, "$value $unit")
        }
    }
}

fun Date.isSameYear(other: Date): Boolean {
    return yearKeyFormat.format(this) == yearKeyFormat.format(other)
}

fun Date.isToday(): Boolean {
    return dayKeyFormat.format(this) == dayKeyFormat.format(Date())
}

fun Date.isYesterday(): Boolean {
    // Compares calendar year and day-of-year in the default time zone, so it follows the calendar
    // day, not a 24-hour window.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    val date = Calendar.getInstance().apply { time = this@isYesterday }
    return yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
        (yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR))
}

private val dayKeyFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
private val yearKeyFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)

fun getDateYearFormatter(): SimpleDateFormat {
    return SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
}

fun getShortDateFormatter(): SimpleDateFormat {
    return SimpleDateFormat("EEE, dd MMM", Locale.getDefault())
}

fun Date.dayOfWeek(): String {
    val simpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    return simpleDateFormat.format(this)
}

fun <T> repeatItem(item: T, multiply: Int): List<T> {
    // Returns an empty list for zero or negative counts.
    return if (multiply <= 0) {
        listOf()
    } else if (multiply == 1) {
        listOf(item)
    } else {
        ArrayList<T>(multiply).apply {
            for (i in 0 until multiply) {
                add(item)
            }
        }
    }
}

fun <T> List<T>.replaceAt(index: Int, replacement: T): List<T> {
    // Builds a new list; an index outside the range returns an unchanged copy.
    return mapIndexed { ind, original -> if (ind == index) replacement else original }
}
