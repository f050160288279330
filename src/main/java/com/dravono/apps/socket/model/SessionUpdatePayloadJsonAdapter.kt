/*
 * Converts SessionUpdatePayload to and from a JSON object with keys "ends_at" and "begins_at",
 * both handled by a single ZonedDateTime adapter looked up from Moshi. Unlike the other payload
 * adapters here, fromJson requires nothing: a missing key or a JSON null leaves that field null,
 * and unknown keys are skipped. toJson always writes both keys.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class SessionUpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SessionUpdatePayload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ends_at", "begins_at")

  /**
   * The same adapter serves both fields. The Moshi instance needs a ZonedDateTime adapter
   * registered, since Moshi has no built-in adapter for java.time types.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "endsAt")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SessionUpdatePayload").append(')') }

  override fun fromJson(reader: JsonReader): SessionUpdatePayload {
    var endsAt: ZonedDateTime? = null
    var beginsAt: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The adapter's nullable result is stored without a null check, so a JSON null here yields
        // a null endsAt.
        0 -> endsAt = zonedDateTimeAdapter.fromJson(reader)
        1 -> beginsAt = zonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionUpdatePayload(
        endsAt = endsAt,
        beginsAt = beginsAt
    )
  }

  override fun toJson(writer: JsonWriter, value: SessionUpdatePayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ends_at")
    // A null endsAt is still passed to the adapter, so how it is written depends on that adapter's
    // null handling.
    zonedDateTimeAdapter.toJson(writer, value.endsAt)
    writer.name("begins_at")
    zonedDateTimeAdapter.toJson(writer, value.beginsAt)
    writer.endObject()
  }
}
