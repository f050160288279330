/*
 * Maps LeaveExhibitorRequest to a two-key JSON object and back. It pairs a String adapter for id
 * with an ExhibitorRequestPayload adapter, both resolved once from Moshi when this adapter is
 * built. fromJson fills two nullable locals while walking the object and constructs the request
 * only after both are found; toJson writes them back in a fixed order.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaveExhibitorRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaveExhibitorRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val payloadAdapter: JsonAdapter<ExhibitorRequestPayload> =
            moshi.adapter(ExhibitorRequestPayload::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): LeaveExhibitorRequest {
        reader.beginObject()

        var id: String? = null
        var payload: ExhibitorRequestPayload? = null
        // Loops over every key; for {"payload":{...},"id":"x","v":2} it reads payload, then id,
        // and then skips v.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // A null payload value raises a JSON data error that names the payload field.
                1 -> payload = payloadAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeaveExhibitorRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                payload = payload ?: throw Util.missingProperty("payload", "payload",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaveExhibitorRequest?) {
        // A null request is rejected before any output is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    /**
     * The capacity matches 21 + 21 + 1 = 43 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LeaveExhibitorRequest").append(')') }
}
