/*
 * Writes the PDF-export mutation's only variable, "id". Reading variables back is not supported,
 * so fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object ExportConnectionInfoAsPdfMutation_VariablesAdapter :
    Adapter<ExportConnectionInfoAsPdfMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExportConnectionInfoAsPdfMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExportConnectionInfoAsPdfMutation,
  ) {
    writer.name("id")
    // The id is written by the adapter registered in customScalarAdapters for the GraphQLID
    // scalar, so its JSON form follows that registration.
    GraphQLID.type.let { customScalarAdapters.responseAdapterFor<Any>(it) }.toJson(writer, customScalarAdapters,
        value.id)
  }
}
