/*
 * Pairs a start and end zoned date-time; nothing checks their order or zones.
 */
package app.util

import java.time.ZonedDateTime

data class ZonedDateTimeRange(
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime
)
