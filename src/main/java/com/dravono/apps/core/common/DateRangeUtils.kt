/*
 * Compares the given dates against the current time at the moment of each call.
 */
package com.dravono.apps.core.common

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun isUpdatedWithinWeek(lastUpdatedDate: ZonedDateTime?): Boolean {
    if (lastUpdatedDate == null) return false

    // ChronoUnit.DAYS counts whole days, so 7 days and 23 hours gives 7 and passes, and a future
    // date gives a negative count, which also passes.
    val daysBetweenLastUpdateAndNow = ChronoUnit.DAYS.between(lastUpdatedDate, ZonedDateTime.now())
    return daysBetweenLastUpdateAndNow <= 7
}

fun hasEnded(endDate: ZonedDateTime): Boolean {
    // A date equal to now counts as ended.
    return !endDate.isAfter(ZonedDateTime.now())
}
