/*
 * Parses ISO-8601 date-time text into a ZonedDateTime; malformed text throws
 * DateTimeParseException.
 */
package com.dravono.apps.core.graphql

import java.time.ZonedDateTime

import javax.inject.Inject

class IsoDateTimeParser @Inject constructor() {
    fun parseIsoDateTime(dateAndTimeAsIsoString: String): ZonedDateTime {
        return ZonedDateTime.parse(dateAndTimeAsIsoString)
    }
}
