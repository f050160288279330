/*
 * Reads and writes the attendee status enum as its raw JSON string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum

object Core_AttendeeStatusEnum_ResponseAdapter : Adapter<Core_AttendeeStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_AttendeeStatusEnum {
    // The !! turns a null string from the reader into a NullPointerException, and safeValueOf is
    // left to pick the constant.
    return Core_AttendeeStatusEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AttendeeStatusEnum
  ) {
    // Writes rawValue rather than the constant name, so the wire string comes from the enum's own
    // field.
    writer.value(value.rawValue)
  }
}
