/*
 * Reads and writes SubscribedPayload as a JSON object with one key, mapping the JSON key "id" to
 * the Kotlin property subscriptionId. Unknown keys are skipped on read, and a null or missing id
 * throws.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribedPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribedPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionId")

  override fun toString(): String = "GeneratedJsonAdapter(${"SubscribedPayload"})"

  override fun fromJson(reader: JsonReader): SubscribedPayload {
    var subscriptionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin name subscriptionId and the JSON name id, so the failure
        // can be traced from either side.
        0 -> subscriptionId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subscriptionId", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"s1","x":2} yields subscriptionId s1 with x skipped, while {} throws here as
    // a missing property.
    return SubscribedPayload(
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "id", reader)
    )
  }

  /**
   * A null value is rejected, so callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SubscribedPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }
}
