/*
 * Converts SubscribePlanningRequest to and from a JSON object with the keys "id" and "payload",
 * passing each value to an adapter taken from the Moshi instance. fromJson collects the fields in
 * any order, skips unknown keys, and throws if either field is null or absent. toJson writes both
 * fields in a fixed order.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribePlanningRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscribePlanningRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is id and 1 is payload.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id",
      "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val payloadAdapter: JsonAdapter<PlanningSubscriptionPayload> =
      moshi.adapter(PlanningSubscriptionPayload::class.java, emptySet(), "payload")

  override fun toString(): String = "GeneratedJsonAdapter(${"SubscribePlanningRequest"})"

  override fun fromJson(reader: JsonReader): SubscribePlanningRequest {
    var id: String? = null
    var payload: PlanningSubscriptionPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins, while an
        // explicit null throws at once.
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
    // Absence is checked only after the whole object is read, so a missing key fails here rather
    // than partway through the parse.
    return SubscribePlanningRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscribePlanningRequest?) {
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
