/*
 * Writes a MessageMentionInput as JSON name/value pairs, with both fields required; reading
 * throws. position is nested as its own JSON object through MessageMetaPositionInput_InputAdapter,
 * and userId is written as a plain string.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.type.MessageMentionInput

object MessageMentionInput_InputAdapter : Adapter<MessageMentionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageMentionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageMentionInput
  ) {
    writer.name("position")
    // obj() opens and closes the nested object around the position adapter, which itself writes
    // only the end and start pairs.
    MessageMetaPositionInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.position)

    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
