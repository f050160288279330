/*
 * Serializes UnsubscribeRequest as a JSON object with "id" and "payload" and parses it back,
 * passing the values to the String and UnsubscribeRequestPayload adapters from Moshi. The loop in
 * fromJson records each known key by its index and skips the others. The constructor call after
 * the loop rejects any field that was never seen.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnsubscribeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnsubscribeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val payloadAdapter: JsonAdapter<UnsubscribeRequestPayload> =
      moshi.adapter(UnsubscribeRequestPayload::class.java, emptySet(), "payload")

  override fun toString(): String = "GeneratedJsonAdapter(${"UnsubscribeRequest"})"

  override fun fromJson(reader: JsonReader): UnsubscribeRequest {
    // These nullable locals show whether a key has appeared, and null after the loop means that
    // key was absent.
    var id: String? = null
    var payload: UnsubscribeRequestPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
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
    return UnsubscribeRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnsubscribeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Example: id "r1" with payload id "s1" produces {"id":"r1","payload":{"id":"s1"}}.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
