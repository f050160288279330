/*
 * Converts the MessageType enum to and from JSON strings through safeValueOf and rawValue.
 * CreateMessageInput_InputAdapter wraps it with nullable() and present() for its optional type
 * field.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.MessageType

object MessageType_ResponseAdapter : Adapter<MessageType> {
  /**
   * A JSON null here fails the non-null assertion.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageType =
      MessageType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageType) {
    writer.value(value.rawValue)
  }
}
