/*
 * Converts LeaveStreamRequest to and from a JSON object with two keys, "id" and "payload".
 * fromJson walks the object's names against the options table and hands each value to a String
 * adapter or a StreamRequestPayload adapter, both taken from the Moshi instance at construction.
 * Both values must end up non-null or it throws. toJson writes the same two keys in fixed order
 * through the same adapters.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LeaveStreamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveStreamRequest>() {

  /**
   * The order of names sets selectName's result, 0 for "id" and 1 for "payload", which the when
   * branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val streamRequestPayloadAdapter: JsonAdapter<StreamRequestPayload> =
      moshi.adapter(StreamRequestPayload::class.java, emptySet(), "payload")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LeaveStreamRequest").append(')') }

  override fun fromJson(reader: JsonReader): LeaveStreamRequest {
    var id: String? = null
    var payload: StreamRequestPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "id" appears twice, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> payload = streamRequestPayloadAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payload", "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, reported as a missing property rather than
    // an unexpected null.
    return LeaveStreamRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LeaveStreamRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("payload")
    streamRequestPayloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
