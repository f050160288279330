/*
 * Moshi adapter that maps ISO date-time strings to ZonedDateTime and back, passing null through
 * both ways.
 */
package com.dravono.apps.socket.converter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.dravono.apps.core.graphql.IsoDateTimeParser
import java.time.ZonedDateTime
import javax.inject.Inject

class ZonedDateTimeAdapter @Inject constructor(private val converter: IsoDateTimeParser) {

    @FromJson
    fun stringToZonedDateTime(date: String?): ZonedDateTime? {
        return date?.let(converter::parseIsoDateTime)
    }

    @ToJson
    fun zonedDateTimeToString(date: ZonedDateTime?): String? {
        // Writing goes through OffsetDateTime, so a region zone ID is dropped and only the numeric
        // offset is kept.
        return date?.toOffsetDateTime()?.toString()
    }
}
