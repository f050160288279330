/*
 * Serializes a people-list filter for a request and writes only the fields the caller set. For
 * mustEventFiltersIn it reuses the event-filter-in adapter for each array element, the same
 * encoding the exhibitor-list filter uses. isConnected is written as a nullable boolean.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput

object Core_EventPeopleListViewFilterInput_InputAdapter : Adapter<Core_EventPeopleListViewFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleListViewFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventPeopleListViewFilterInput
  ) {
    if (value.mustEventFiltersIn is Present) {
      writer.name("mustEventFiltersIn")
      Core_EventFilterInInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
    }
    if (value.isConnected is Present) {
      writer.name("isConnected")
      // NullableBooleanAdapter already accepts null, so only present() is added. Present(true)
      // writes true, Present(null) writes null, and an absent value writes no key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isConnected)
    }
  }
}
