/*
 * Maps the exhibitor-list sort enum to and from its raw JSON string. fromJson passes the text it
 * reads to safeValueOf, and toJson writes the value's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort

object Core_EventExhibitorListViewSort_ResponseAdapter : Adapter<Core_EventExhibitorListViewSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventExhibitorListViewSort {
    val rawValue = reader.nextString()!!
    return Core_EventExhibitorListViewSort.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventExhibitorListViewSort
  ) {
    // This writes a bare string with no key, so the writer must already be at a value position,
    // such as just after a name.
    writer.value(value.rawValue)
  }
}
