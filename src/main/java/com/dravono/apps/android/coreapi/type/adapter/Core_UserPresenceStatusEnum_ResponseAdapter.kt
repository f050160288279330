/*
 * Converts the user presence status enum to and from its JSON string form, using the raw value on
 * the wire.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import java.io.IOException

object Core_UserPresenceStatusEnum_ResponseAdapter : Adapter<Core_UserPresenceStatusEnum> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_UserPresenceStatusEnum {
    // The !! throws NullPointerException when the field holds JSON null, so this adapter suits
    // only non-null positions. Mapping the text to a constant is left to safeValueOf.
    val rawValue = reader.nextString()!!
    return Core_UserPresenceStatusEnum.safeValueOf(rawValue)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_UserPresenceStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
