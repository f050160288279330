/*
 * Moshi adapter that maps WatchStreamRequest to a JSON object with exactly "id" and "payload" and
 * back. Reading walks the object's members, delegates each known value to a nested adapter and
 * drops every other member, so extra fields from the peer are tolerated. Writing always emits both
 * members in the same order. Both nested adapters are resolved once, in the constructor, and
 * reused for every call.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class WatchStreamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WatchStreamRequest>() {
    /**
     * Index positions tie to the when branches: "id" is 0 and "payload" is 1, so reordering this
     * list without reordering the branches swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val payloadAdapter: JsonAdapter<StreamRequestPayload> =
            moshi.adapter(StreamRequestPayload::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): WatchStreamRequest {
        reader.beginObject()
        var id: String? = null
        var payload: StreamRequestPayload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    payload = payloadAdapter.fromJson(reader)
                    // For example, {"id":"a","payload":null} stops here with an unexpected-null
                    // error, not a missing-property one.
                    if (payload == null) throw Util.unexpectedNull("payload", "payload", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the reader before the value, so skipValue must
                    // follow to consume it, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so a member may appear anywhere in the object;
        // {"payload":{...}} without "id" fails here.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (payload == null) throw Util.missingProperty("payload", "payload", reader)
        return WatchStreamRequest(
                id = id,
                payload = payload,
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchStreamRequest?) {
        if (value == null) {
            // JSON null is not written in place of a missing request; this adapter only handles
            // non-null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("WatchStreamRequest").append(')').toString()
}
