/*
 * Converts ExhibitorRequestPayload to and from a JSON object with one required string key,
 * exhibitor_id. On reading, keys are matched against options and the value goes through a shared
 * String adapter. The object is built after endObject, and toJson refuses a null value.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ExhibitorRequestPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExhibitorRequestPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exhibitor_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "exhibitorId")

  override fun fromJson(reader: JsonReader): ExhibitorRequestPayload {
    var exhibitorId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // exhibitor_id gives 0 and anything else gives -1. A later duplicate exhibitor_id replaces
      // the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          exhibitorId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("exhibitorId", "exhibitor_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of the key is detected only here, after the whole object is read. An explicit null
    // already threw above.
    return ExhibitorRequestPayload(
        exhibitorId = exhibitorId ?: throw Util.missingProperty("exhibitorId", "exhibitor_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ExhibitorRequestPayload?) {
    // A null value throws here, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exhibitor_id")
    stringAdapter.toJson(writer, value.exhibitorId)
    writer.endObject()
  }

  /**
   * 45 is the exact length of GeneratedJsonAdapter(ExhibitorRequestPayload).
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExhibitorRequestPayload").append(')') }
}
