/*
 * Writes a MessageAttachmentInput as JSON name/value pairs into an object opened by the caller,
 * such as the obj() wrapper in CreateMessageInput_InputAdapter; reading throws. type is always
 * written, and id only when Present.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.chatapi.type.MessageAttachmentInput

object MessageAttachmentInput_InputAdapter : Adapter<MessageAttachmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageAttachmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageAttachmentInput
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // NullableStringAdapter lets a Present id holding null go out as an explicit JSON null,
      // which differs from leaving the key out when id is Absent.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
