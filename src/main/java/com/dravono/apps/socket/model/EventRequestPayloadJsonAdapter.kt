/*
 * Converts EventRequestPayload to and from a JSON object whose only recognized key is event_id.
 * fromJson scans every key before constructing the result after endObject. toJson writes the same
 * single key back, and any other key seen on reading is dropped.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class EventRequestPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventRequestPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "eventId")

  override fun fromJson(reader: JsonReader): EventRequestPayload {
    var eventId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null event_id throws at once. Other keys map to -1, and both their name and value are
      // skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> {
          eventId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventId", "event_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without event_id, such as {}, reaches this point with eventId still null and fails
    // with missingProperty.
    return EventRequestPayload(
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventRequestPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    stringAdapter.toJson(writer, value.eventId)
    writer.endObject()
  }

  /**
   * 41 is the exact length of GeneratedJsonAdapter(EventRequestPayload).
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EventRequestPayload").append(')') }
}
