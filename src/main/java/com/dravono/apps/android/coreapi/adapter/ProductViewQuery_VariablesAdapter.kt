/*
 * Writes the variables of the product view query into request JSON and refuses to read them back.
 * viewId, eventId and eventIdExists are always written, while search, cursor and filter appear
 * only when given as Optional.Present. Each optional input passes through a nullable adapter, so
 * Present(null) is sent as an explicit JSON null rather than being left out.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventProductsQueryFilterInput_InputAdapter

object ProductViewQuery_VariablesAdapter : Adapter<com.dravono.apps.android.coreapi.ProductViewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductViewQuery {
    // Reading variables is not supported, and any call throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductViewQuery) {
    writer.name("viewId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.viewId)
    if (value.search is Optional.Present) {
      writer.name("search")
      // NullableStringAdapter accepts null inside Present and writes it as JSON null; the check
      // above keeps Optional.Absent from reaching this line.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // obj() writes the cursor input object, and nullable() lets a Present(null) through as a
      // JSON null.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // The filter input follows the same chain as cursor, so Present(null) also becomes JSON null
      // here.
      Core_EventProductsQueryFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    writer.name("eventIdExists")
    // eventIdExists is a plain Boolean and is always written last, after eventId.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExists)
  }
}
