/*
 * Converts WatchPlanningRequest to and from a JSON object with "id" and "payload" members through
 * Moshi. fromJson reads members in any order into nullable locals, skips unknown names, then
 * insists on both before building the object. toJson writes both members in a fixed order, handing
 * each value to an adapter taken from the Moshi instance at construction.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class WatchPlanningRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WatchPlanningRequest>() {
    /**
     * selectName returns 0 for "id" and 1 for "payload", matching the when branches below, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val payloadAdapter: JsonAdapter<PlanningRequestPayload> =
            moshi.adapter(PlanningRequestPayload::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): WatchPlanningRequest {
        reader.beginObject()
        var id: String? = null
        var payload: PlanningRequestPayload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // A present key holding JSON null fails here; a key that never appears is
                    // caught after the loop instead.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    payload = payloadAdapter.fromJson(reader)
                    if (payload == null) throw Util.unexpectedNull("payload", "payload", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each branch simply overwrites its
        // local.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (payload == null) throw Util.missingProperty("payload", "payload", reader)
        return WatchPlanningRequest(
                id = id,
                payload = payload,
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchPlanningRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("WatchPlanningRequest").append(')').toString()
}
