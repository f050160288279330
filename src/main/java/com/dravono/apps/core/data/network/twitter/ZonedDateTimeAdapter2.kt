/*
 * Moshi adapter that reads and writes ZonedDateTime values as strings in the given formatter's
 * pattern, passing JSON null through as Kotlin null both ways.
 */
package com.dravono.apps.core.data.network.twitter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeAdapter2(private val formatter: DateTimeFormatter) : JsonAdapter<ZonedDateTime>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ZonedDateTime? {
        // Text that does not match the formatter makes ZonedDateTime.parse throw instead of
        // returning null.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else ZonedDateTime.parse(reader.nextString(), formatter)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        if (value == null) {
            writer.nullValue()
        } else writer.value(value.format(formatter))
    }
}
