/*
 * Converts CommunityRequestPayload to and from a JSON object with a single required string key,
 * community_id. Moshi uses this adapter for that class because of its @JsonClass annotation.
 * fromJson collects the value while scanning keys and builds the object only after endObject.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CommunityRequestPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityRequestPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("community_id")

  /**
   * The name passed here only labels errors raised if Moshi cannot find a String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "communityId")

  override fun fromJson(reader: JsonReader): CommunityRequestPayload {
    var communityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options: community_id gives 0 and any other key gives
      // -1. A repeated community_id overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          communityId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("communityId", "community_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} fails here with missingProperty, while {"community_id":null} has already failed above
    // with unexpectedNull.
    return CommunityRequestPayload(
        communityId = communityId ?: throw Util.missingProperty("communityId", "community_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CommunityRequestPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("community_id")
    stringAdapter.toJson(writer, value.communityId)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length of GeneratedJsonAdapter(CommunityRequestPayload).
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CommunityRequestPayload").append(')') }
}
