/*
 * Maps SubscribedResponse to and from a JSON object with "id" and "payload", handing the payload
 * to the SubscribedPayload adapter taken from Moshi. Reading accepts the keys in any order and
 * ignores unknown ones, but both fields are required and must be non-null. Writing always emits id
 * and then payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribedResponse>() {
  /**
   * selectName returns the position of the key in this list, or -1 for any other key, and that
   * value drives the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val payloadAdapter: JsonAdapter<SubscribedPayload> =
      moshi.adapter(SubscribedPayload::class.java, emptySet(), "payload")

  override fun toString(): String = "GeneratedJsonAdapter(${"SubscribedResponse"})"

  override fun fromJson(reader: JsonReader): SubscribedResponse {
    var id: String? = null
    var payload: SubscribedPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        // The payload adapter reads the whole nested object before the loop moves on to the next
        // key.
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
    return SubscribedResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  /**
   * A null input throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SubscribedResponse?) {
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
}
