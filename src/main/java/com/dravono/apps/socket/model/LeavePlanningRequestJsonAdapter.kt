package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import x8.b_2

class LeavePlanningRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeavePlanningRequest>() {
    /**
     * Order must match fromJson's branches: index 0 is id, 1 is payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val payloadAdapter: JsonAdapter<PlanningRequestPayload> =
            moshi.adapter(PlanningRequestPayload::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): LeavePlanningRequest {
        reader.m()

        var id: String? = null
        var payload: PlanningRequestPayload? = null
        while (reader.hasNext()) {
            // An explicit JSON null for either field throws instead of leaving it unset.
            when (reader.y(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw b_2.x("id", "id", reader)
                1 -> payload = payloadAdapter.fromJson(reader)
                        ?: throw b_2.x("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.C()
                    reader.skipValue()
                }
            }
        }
        reader.o()
        // A key absent from the object throws, so id and payload are both mandatory.
        return LeavePlanningRequest(
                id = id ?: throw b_2.o("id", "id", reader),
                payload = payload ?: throw b_2.o("payload", "payload",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeavePlanningRequest?) {
        // Nulls are rejected; wrap this adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.n()
        writer.v("id")
        stringAdapter.toJson(writer, value_.id)
        writer.v("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.r()
    }

    /**
     * Capacity 42 is 21 prefix chars, 20 for the name, 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LeavePlanningRequest").append(')') }
}
