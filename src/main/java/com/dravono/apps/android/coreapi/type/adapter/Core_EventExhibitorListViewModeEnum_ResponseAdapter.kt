/*
 * Maps the exhibitor-list view-mode enum between its raw JSON string and the Kotlin value. Reads
 * go through safeValueOf and writes emit rawValue, so both directions depend on the same raw
 * strings.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum

object Core_EventExhibitorListViewModeEnum_ResponseAdapter : Adapter<Core_EventExhibitorListViewModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventExhibitorListViewModeEnum {
    // A JSON null makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return Core_EventExhibitorListViewModeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventExhibitorListViewModeEnum
  ) {
    writer.value(value.rawValue)
  }
}
