package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput

public object Core_EventsFilterInput_InputAdapter : Adapter<Core_EventsFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventsFilterInput {
    // Input objects are only sent to the server, never read from a response, so decoding always
    // fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventsFilterInput) {
    // Only fields whose optional value is present are written.
    if (value.timeStatus is Optional.Present) {
      writer.name("timeStatus")
      Adapters.e(Adapters.b(Core_EventStatusEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, value.timeStatus)
    }
    if (value.isOrganizationMember is Optional.Present) {
      writer.name("isOrganizationMember")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.isOrganizationMember)
    }
    // OR and AND reuse this same adapter for each nested filter, so encoding recurses and stops at
    // filters whose OR and AND are absent.
    if (value.OR is Optional.Present) {
      writer.name("OR")
      Adapters.e(Adapters.b(Adapters.a(Adapters.d(Core_EventsFilterInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.OR)
    }
    if (value.AND is Optional.Present) {
      writer.name("AND")
      Adapters.e(Adapters.b(Adapters.a(Adapters.d(Core_EventsFilterInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.AND)
    }
  }
}
