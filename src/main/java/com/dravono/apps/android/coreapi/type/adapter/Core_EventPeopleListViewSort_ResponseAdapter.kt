/*
 * Converts the people-list sort enum between its raw JSON string and the Kotlin value. It uses
 * safeValueOf on read and rawValue on write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort

object Core_EventPeopleListViewSort_ResponseAdapter : Adapter<Core_EventPeopleListViewSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleListViewSort {
    val rawValue = reader.nextString()!!
    return Core_EventPeopleListViewSort.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventPeopleListViewSort
  ) {
    // Only the string is emitted, with no key, so it fits both as an object field value and as an
    // array element.
    writer.value(value.rawValue)
  }
}
