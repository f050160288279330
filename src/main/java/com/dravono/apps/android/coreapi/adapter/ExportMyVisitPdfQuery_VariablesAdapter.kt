/*
 * Serializes the variables of an ExportMyVisitPdfQuery into JSON and refuses to read them back.
 * toJson writes eventId through whatever adapter customScalarAdapters registers for the GraphQLID
 * type. It then adds timezone only when that value is Optional.Present, so an absent timezone
 * leaves the key out rather than sending null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExportMyVisitPdfQuery
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExportMyVisitPdfQuery_VariablesAdapter : Adapter<ExportMyVisitPdfQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportMyVisitPdfQuery {
    // Variables only travel outward, so any attempt to read them back as a response fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportMyVisitPdfQuery) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    // Optional variables are only written when a value was given
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
