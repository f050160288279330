/*
 * Converts the ChannelType enum to and from its JSON string form. Reading maps the next string
 * through safeValueOf, and writing emits the enum's rawValue.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ChannelType

object ChannelType_ResponseAdapter : Adapter<ChannelType> {
  /**
   * A JSON null at this position fails the non-null assertion before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelType =
      ChannelType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChannelType) {
    writer.value(value.rawValue)
  }
}
