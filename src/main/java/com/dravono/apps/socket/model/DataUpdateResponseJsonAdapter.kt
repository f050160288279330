/*
 * Reads and writes DataUpdateResponse as a JSON object with two required string keys, id and
 * payload. Each property has its own adapter so that payload goes through whatever adapter Moshi
 * holds for the Payload qualifier, while id uses the plain String adapter. Unknown keys are
 * skipped on reading.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DataUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payload")

  private val subscriptionIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "subscriptionId")

  /**
   * Passing Payload() as an annotation makes Moshi choose the adapter registered for that
   * qualifier instead of the default String adapter.
   */
  private val payloadAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, setOf(Payload()), "payload")

  override fun fromJson(reader: JsonReader): DataUpdateResponse {
    var subscriptionId: String? = null
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order in options. For {"id":"s1","extra":[1],"payload":"p"}, id is 0
      // and payload is 1. extra is -1, so its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          subscriptionId = subscriptionIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subscriptionId", "id", reader)
        }
        1 -> {
          payload = payloadAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("payload", "payload", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here. If both keys are absent, the id check runs first and reports that
    // one.
    return DataUpdateResponse(
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "id", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DataUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    subscriptionIdAdapter.toJson(writer, value.subscriptionId)
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  /**
   * 40 equals the length of GeneratedJsonAdapter(DataUpdateResponse).
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DataUpdateResponse").append(')') }
}
