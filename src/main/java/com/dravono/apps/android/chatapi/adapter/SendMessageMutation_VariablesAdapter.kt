/*
 * Writes SendMessageMutation's variables: asUserId as a string and message as a nested object
 * built by the CreateMessageInput input adapter. Parsing variables back always throws.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.type.adapter.CreateMessageInput_InputAdapter

object SendMessageMutation_VariablesAdapter : Adapter<SendMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendMessageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendMessageMutation,
  ) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("message")
    // obj() opens and closes the nested object around the fields that
    // CreateMessageInput_InputAdapter writes, so message appears as an object under its key.
    CreateMessageInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.message)
  }
}
