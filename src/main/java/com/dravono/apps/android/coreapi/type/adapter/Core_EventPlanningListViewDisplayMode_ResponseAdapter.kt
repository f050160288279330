/*
 * Maps Core_EventPlanningListViewDisplayMode to and from a JSON string. fromJson resolves the read
 * string with safeValueOf, and toJson writes the constant's rawValue, so both directions use the
 * same schema string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

object Core_EventPlanningListViewDisplayMode_ResponseAdapter :
    Adapter<Core_EventPlanningListViewDisplayMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EventPlanningListViewDisplayMode {
    // The !! throws on a null string, so nullable positions must wrap this adapter in nullable().
    val rawValue = reader.nextString()!!
    return Core_EventPlanningListViewDisplayMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventPlanningListViewDisplayMode,
  ) {
    // Emits a bare string value, with no key and no object braces.
    writer.value(value.rawValue)
  }
}
