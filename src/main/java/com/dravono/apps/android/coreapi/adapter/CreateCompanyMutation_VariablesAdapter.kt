/*
 * Writes the mutation's single variable, data, as a JSON object through the company-create input
 * adapter; reading variables is not supported, so fromJson always throws an IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateCompanyMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CompanyCreateInput_InputAdapter

object CreateCompanyMutation_VariablesAdapter : Adapter<CreateCompanyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCompanyMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCompanyMutation) {
    // Unlike the optional cursor of the connection-requests query, data has no presence check, so
    // the "data" key is written on every call.
    writer.name("data")
    Core_CompanyCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
