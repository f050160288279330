/*
 * Writes an ExternalLinkInput as JSON name/value pairs, and reading this input type back throws
 * IllegalStateException. id and type are always written, with type sent as its raw string through
 * ExternalLinkType_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ExternalLinkInput

object ExternalLinkInput_InputAdapter : Adapter<ExternalLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalLinkInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalLinkInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    // The enum adapter writes value.type.rawValue, so the string sent is whatever rawValue holds
    // for that constant.
    ExternalLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
