/*
 * Turns a PlanningsQuery into the JSON object of its request variables; reading one back is
 * refused. filterList and after are sent only when their Optional is Present, and eventId is
 * always written through the adapter that customScalarAdapters registers for the GraphQLID scalar.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFilterInput_InputAdapter

object PlanningsQuery_VariablesAdapter : Adapter<PlanningsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanningsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlanningsQuery
  ) {
    // An Absent value leaves the key out entirely, which differs from Present(null); that case
    // writes an explicit JSON null.
    if (value.filterList is Optional.Present) {
      writer.name("filterList")
      // Read from the inside out: each filter object may be null, the list of them may be null,
      // and present() unwraps the Optional.Present.
      Core_PlanningFilterInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.filterList)
    }
    // eventId has no Optional check, so this key appears in every request.
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.eventId)
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
