/*
 * Writes a Core_IdFilter's required operation and ids fields into an object opened by the caller,
 * with no Optional checks, so both are always emitted; reading always throws
 * IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_IdFilter
import com.dravono.apps.android.coreapi.type.GraphQLID

public object Core_IdFilter_InputAdapter : Adapter<Core_IdFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_IdFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_IdFilter) {
    writer.name("operation")
    Core_FilterOperation_ResponseAdapter.toJson(writer, customScalarAdapters, value.operation)
    writer.name("ids")
    // The ID adapter is fetched from customScalarAdapters by GraphQLID.type, and list() writes a
    // JSON array with each id passed through it.
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).list().toJson(writer, customScalarAdapters,
        value.ids)
  }
}
