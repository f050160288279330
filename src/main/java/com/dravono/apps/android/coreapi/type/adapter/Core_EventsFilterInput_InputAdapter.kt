/*
 * Writes a Core_EventsFilterInput as name/value pairs inside an object the caller has already
 * opened, since no braces are written here; reading always throws IllegalStateException. Each
 * field is emitted only when it is Optional.Present, and OR and AND reuse this adapter for every
 * nested filter.
 */
package com.dravono.apps.android.coreapi.type.adapter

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
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput

public object Core_EventsFilterInput_InputAdapter : Adapter<Core_EventsFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventsFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventsFilterInput) {
    // Only fields whose optional value is present are written.
    if (value.timeStatus is Optional.Present) {
      writer.name("timeStatus")
      // nullable() lets Present(null) be written as JSON null, so an Absent field is left out
      // while a present null is sent.
      Core_EventStatusEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.timeStatus)
    }
    if (value.isOrganizationMember is Optional.Present) {
      writer.name("isOrganizationMember")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOrganizationMember)
    }
    if (value.OR is Optional.Present) {
      writer.name("OR")
      // obj() opens a JSON object around each element before recursing, so OR = Present(listOf(a,
      // b)) writes "OR": [{a's fields}, {b's fields}].
      Core_EventsFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.OR)
    }
    if (value.AND is Optional.Present) {
      writer.name("AND")
      Core_EventsFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.AND)
    }
  }
}
