/*
 * Moshi adapter that turns JSON strings into ZonedDateTime values and back through one
 * DateTimeFormatter, so reading and writing use the same pattern.
 */
package com.dravono.apps.core.data.network.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads and writes Twitter's date strings with the given formatter; JSON null stays null.
 */
class ZonedDateTimeAdapter(private val formatter: DateTimeFormatter) : JsonAdapter<ZonedDateTime>() {

    /**
     * A string the formatter cannot parse makes ZonedDateTime.parse throw, and nothing here
     * catches it.
     */
    override fun fromJson(reader: JsonReader): ZonedDateTime? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else ZonedDateTime.parse(reader.nextString(), formatter)

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        if (value == null) writer.nullValue() else writer.value(value.format(formatter))
    }
}
