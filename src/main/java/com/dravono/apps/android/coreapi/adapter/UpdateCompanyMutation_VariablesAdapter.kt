/*
 * Writes the variables of UpdateCompanyMutation as JSON, delegating its only variable, data, to
 * the company input adapter. Reading is refused with IllegalStateException, since these variables
 * only travel from client to server.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateCompanyMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CompanyInput_InputAdapter

public object UpdateCompanyMutation_VariablesAdapter : Adapter<UpdateCompanyMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCompanyMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCompanyMutation
  ) {
    writer.name("data")
    // obj() makes the input adapter write data as a nested JSON object under the "data" key.
    Core_CompanyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
