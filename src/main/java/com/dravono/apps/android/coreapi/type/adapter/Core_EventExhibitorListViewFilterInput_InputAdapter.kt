package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Both filter fields are optional and written only when Present. With neither present, nothing is
 * added to the caller's open object.
 */
object Core_EventExhibitorListViewFilterInput_InputAdapter : Adapter<Core_EventExhibitorListViewFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventExhibitorListViewFilterInput {
    // Input-only type, so reading one back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventExhibitorListViewFilterInput
  ) {
    if (value.shouldTypeIn is Present) {
      writer.name("shouldTypeIn")
      Adapters.e(Adapters.b(Adapters.a(customScalarAdapters.d(GraphQLID.type)))).toJson(writer,
          customScalarAdapters, value.shouldTypeIn)
    }
    if (value.mustEventFiltersIn is Present) {
      // Each element is written by Core_EventFilterInInput_InputAdapter, so every entry always
      // carries filterId and values.
      writer.name("mustEventFiltersIn")
      Adapters.e(Adapters.b(Adapters.a(Adapters.d(Core_EventFilterInInput_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
    }
  }
}
