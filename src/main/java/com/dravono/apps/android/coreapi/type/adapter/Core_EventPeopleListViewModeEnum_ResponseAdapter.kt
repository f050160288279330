/*
 * Maps the people-list view-mode enum to and from its raw JSON string. Reads hand the text to
 * safeValueOf, and writes emit the value's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum

object Core_EventPeopleListViewModeEnum_ResponseAdapter : Adapter<Core_EventPeopleListViewModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleListViewModeEnum {
    // A JSON null here throws NullPointerException from the !! before any enum lookup takes place.
    val rawValue = reader.nextString()!!
    return Core_EventPeopleListViewModeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventPeopleListViewModeEnum
  ) {
    writer.value(value.rawValue)
  }
}
