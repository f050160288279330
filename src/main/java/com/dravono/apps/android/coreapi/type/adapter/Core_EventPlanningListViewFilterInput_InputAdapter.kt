/*
 * Serializes Core_EventPlanningListViewFilterInput into the fields of a JSON object, one key per
 * filter. Every property is an Optional, so each key is written only when its value is
 * Optional.Present, in the fixed order below; a filter whose properties are all Absent produces no
 * keys. ID lists use the ID scalar adapter looked up in customScalarAdapters, and day lists use
 * the adapter registered for Core_DateTime. Nested filter objects go through their own input
 * adapters wrapped by obj().
 */
package com.dravono.apps.android.coreapi.type.adapter

import java.time.ZonedDateTime
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_EventPlanningListViewFilterInput_InputAdapter : Adapter<Core_EventPlanningListViewFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPlanningListViewFilterInput {
    // Decoding is refused with IllegalStateException, because this filter only appears in
    // requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventPlanningListViewFilterInput,
  ) {
    // Example: Present(listOf("7", "9")) writes "shouldCategoryIn": ["7", "9"], Present(null)
    // writes "shouldCategoryIn": null, and Absent writes nothing. Every block below follows this
    // pattern.
    if (value.shouldCategoryIn is Optional.Present) {
      writer.name("shouldCategoryIn")
      // Read the chain inside out: the scalar adapter encodes each element, list() wraps them in a
      // JSON array, nullable() allows a null list, and present() unwraps the Optional.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.shouldCategoryIn)
    }
    if (value.shouldDayIn is Optional.Present) {
      writer.name("shouldDayIn")
      // The registry passed in decides how each ZonedDateTime day is written.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).list().nullable().present().toJson(writer, customScalarAdapters, value.shouldDayIn)
    }
    if (value.shouldPlaceIn is Optional.Present) {
      writer.name("shouldPlaceIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.shouldPlaceIn)
    }
    if (value.shouldTypeIn is Optional.Present) {
      writer.name("shouldTypeIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.shouldTypeIn)
    }
    if (value.isAttending is Optional.Present) {
      writer.name("isAttending")
      // isAttending is a single nullable Boolean rather than a list, so NullableBooleanAdapter
      // takes the place of the list chain.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAttending)
    }
    if (value.shouldExhibitorIn is Optional.Present) {
      writer.name("shouldExhibitorIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.shouldExhibitorIn)
    }
    if (value.mustTypeIn is Optional.Present) {
      writer.name("mustTypeIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.mustTypeIn)
    }
    if (value.mustCategoryIn is Optional.Present) {
      writer.name("mustCategoryIn")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.mustCategoryIn)
    }
    if (value.mustEventFiltersIn is Optional.Present) {
      writer.name("mustEventFiltersIn")
      // obj() opens and closes a JSON object around each Core_EventFilterInInput element, because
      // the inner adapter writes only its fields.
      com.dravono.apps.android.coreapi.type.adapter.Core_EventFilterInInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
    }
    if (value.customFields is Optional.Present) {
      writer.name("customFields")
      // customFields is one Core_IdFilter object rather than a list, so no list() step appears
      // here.
      Core_IdFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.customFields)
    }
  }
}
