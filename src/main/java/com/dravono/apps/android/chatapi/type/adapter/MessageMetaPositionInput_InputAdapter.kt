/*
 * Writes a MessageMetaPositionInput as two required integer fields, end then start, into an object
 * the caller opens, as MessageMentionInput_InputAdapter does through obj(). Reading throws.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageMetaPositionInput

object MessageMetaPositionInput_InputAdapter : Adapter<MessageMetaPositionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageMetaPositionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageMetaPositionInput
  ) {
    writer.name("end")
    // For a mention spanning start 3 to end 8, the pairs written are "end": 8 and then "start": 3.
    IntAdapter.toJson(writer, customScalarAdapters, value.end)

    writer.name("start")
    IntAdapter.toJson(writer, customScalarAdapters, value.start)
  }
}
