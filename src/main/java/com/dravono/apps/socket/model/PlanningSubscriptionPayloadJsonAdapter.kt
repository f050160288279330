/*
 * Maps PlanningSubscriptionPayload to and from a one-key JSON object, {"planning_id": "..."}. The
 * string value is read and written by an adapter obtained from Moshi when this adapter is built.
 * Unknown keys are skipped while reading. A null or missing id makes fromJson throw, and a null
 * payload makes toJson throw.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PlanningSubscriptionPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PlanningSubscriptionPayload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("planning_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "planningId")

  /**
   * The capacity 49 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 27 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlanningSubscriptionPayload")
      .append(')') }

  override fun fromJson(reader: JsonReader): PlanningSubscriptionPayload {
    var planningId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "planning_id" appears twice, the later value overwrites the earlier one.
        0 -> planningId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planningId",
            "planning_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanningSubscriptionPayload(
        planningId = planningId ?: throw Util.missingProperty("planningId", "planning_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlanningSubscriptionPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planning_id")
    stringAdapter.toJson(writer, value.planningId)
    writer.endObject()
  }
}
