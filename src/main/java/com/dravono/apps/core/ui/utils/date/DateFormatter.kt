/*
 * Declares how java.time values become display strings: by a pattern string or a
 * DateFormatPattern, or through the remaining operations that take one ZonedDateTime, or a start
 * and end.
 */
package com.dravono.apps.core.ui.utils.date

import app.date.format.DateFormatPattern
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

interface DateFormatter {
    fun format(date: TemporalAccessor, pattern: String): String

    fun format(date: TemporalAccessor, format: DateFormatPattern): String

    fun formatAgo(date: ZonedDateTime): String
    fun formatPeriod(start: ZonedDateTime, end: ZonedDateTime): String
    fun smartFormatDate(date: ZonedDateTime): String
    fun smartFormatDateTime(date: ZonedDateTime): String

}
