/*
 * Serializes one event-filter condition for a request: a filter ID plus the list of value IDs it
 * matches. Unlike the optional-field adapters, this one has no Present check, so both keys are
 * always written.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.GraphQLID

object Core_EventFilterInInput_InputAdapter : Adapter<Core_EventFilterInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventFilterInInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_EventFilterInInput
  ) {
    writer.name("filterId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.filterId)
    writer.name("values")
    // values is written as a JSON array, with each element going through the ID scalar adapter. An
    // empty list gives [].
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).list().toJson(writer, customScalarAdapters, value.values)
  }
}
