/*
 * Reads and writes StreamRequestPayload as the JSON object {"stream_id": "..."}, using a String
 * adapter taken from Moshi at construction. fromJson ignores other keys and throws when the id is
 * JSON null or missing. toJson refuses a null payload and emits the single key.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class StreamRequestPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StreamRequestPayload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("stream_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streamId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StreamRequestPayload").append(')') }

  override fun fromJson(reader: JsonReader): StreamRequestPayload {
    var streamId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "stream_id" keeps the last value read.
        0 -> streamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streamId",
            "stream_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with streamId still null means the key never appeared, reported as a missing
    // property.
    return StreamRequestPayload(
        streamId = streamId ?: throw Util.missingProperty("streamId", "stream_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StreamRequestPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream_id")
    stringAdapter.toJson(writer, value.streamId)
    writer.endObject()
  }
}
