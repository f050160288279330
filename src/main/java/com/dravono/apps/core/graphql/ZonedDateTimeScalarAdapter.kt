/*
 * Apollo scalar adapter that maps ZonedDateTime to and from JSON strings, reading through
 * IsoDateTimeParser and writing the offset form.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

class ZonedDateTimeScalarAdapter : Adapter<ZonedDateTime> {
    private val dateParser = IsoDateTimeParser()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZonedDateTime {
        return dateParser.parseIsoDateTime(reader.nextString().toString())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZonedDateTime) {
        // toOffsetDateTime drops any region ID, so only the UTC offset is sent.
        writer.value(value.toOffsetDateTime().toString())
    }
}
