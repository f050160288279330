/*
 * Gson adapter that stores a ZonedDateTime as an ISO-8601 string.
 */
package com.dravono.apps.core.di

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.ZonedDateTime

/**
 * This TypeAdapter permit to serialize ZonedDateTime to String
 */
class ZonedDateTimeSerializer : TypeAdapter<ZonedDateTime>() {
    override fun write(out: JsonWriter, value: ZonedDateTime) {
        // withFixedOffsetZone drops any region ID, so the string holds only the offset and parses
        // back to a fixed-offset zone.
        out.value(value.withFixedOffsetZone().toString())
    }

    override fun read(input: JsonReader): ZonedDateTime = ZonedDateTime.parse(input.nextString())
}
