/*
 * Maps the VideoCallProviderEnum enum to and from its JSON string: fromJson passes the next string
 * to safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum

object VideoCallProviderEnum_ResponseAdapter : Adapter<VideoCallProviderEnum> {
  /**
   * A JSON null here throws from the non-null assertion instead of reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoCallProviderEnum = VideoCallProviderEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoCallProviderEnum
  ) {
    writer.value(value.rawValue)
  }
}
