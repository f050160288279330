/*
 * Maps the ExternalLinkType enum to and from JSON strings: reading passes the next string to
 * safeValueOf, and writing emits rawValue. ExternalLinkInput_InputAdapter uses it for its type
 * field.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ExternalLinkType

object ExternalLinkType_ResponseAdapter : Adapter<ExternalLinkType> {
  /**
   * A JSON null here fails the non-null assertion.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalLinkType =
      ExternalLinkType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ExternalLinkType) {
    writer.value(value.rawValue)
  }
}
