/*
 * Moshi adapter that keeps @Payload fields as raw JSON text. Reading turns any JSON value back
 * into a String. Writing parses that String and embeds it as JSON.
 */
package com.dravono.apps.socket.converter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.dravono.apps.socket.model.Payload
import javax.inject.Inject

class SubscriptionPayloadAdapter @Inject constructor() {

    @FromJson
    @Payload
    fun fromJson(reader: JsonReader, adapter: JsonAdapter<Any>): String {
        val value = reader.readJsonValue()
        return adapter.toJson(value)
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, @Payload payload: String, adapter: JsonAdapter<Any>) {
        // jsonValue writes the parsed tree inline rather than as a quoted string.
        jsonWriter.jsonValue(adapter.fromJson(payload))
    }
}
