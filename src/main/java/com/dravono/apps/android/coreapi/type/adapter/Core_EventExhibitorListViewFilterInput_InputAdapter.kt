/*
 * Serializes an exhibitor-list filter for a request and omits any field the caller left absent.
 * shouldTypeIn is written as an array of IDs through the adapter registered for the ID scalar.
 * mustEventFiltersIn is written as an array of objects, each element encoded by the
 * event-filter-in adapter wrapped in obj().
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_EventExhibitorListViewFilterInput_InputAdapter : Adapter<Core_EventExhibitorListViewFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventExhibitorListViewFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventExhibitorListViewFilterInput
  ) {
    // Present(null) writes shouldTypeIn: null, and Present(listOf("a","b")) writes an array of two
    // IDs. An absent value skips the key.
    if (value.shouldTypeIn is Present) {
      writer.name("shouldTypeIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer,
          customScalarAdapters, value.shouldTypeIn)
    }
    if (value.mustEventFiltersIn is Present) {
      writer.name("mustEventFiltersIn")
      Core_EventFilterInInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
    }
  }
}
