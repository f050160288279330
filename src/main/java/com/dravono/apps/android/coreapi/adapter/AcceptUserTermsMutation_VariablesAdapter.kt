/*
 * Writes the variables of AcceptUserTermsMutation into a JSON writer. The mutation's variables are
 * only sent, never parsed, so fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_BraroTecInput_InputAdapter

public object AcceptUserTermsMutation_VariablesAdapter : Adapter<AcceptUserTermsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes eventPersonId through the adapter registered for GraphQLID, then userTerms, with each
   * element written by Core_BraroTecInput_InputAdapter.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation) {
    writer.name("eventPersonId")
    customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventPersonId)
    writer.name("userTerms")
    // obj() writes each element as a JSON object and list() wraps them in an array, so an empty
    // userTerms is written as an empty array.
    Core_BraroTecInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.userTerms)
  }
}
