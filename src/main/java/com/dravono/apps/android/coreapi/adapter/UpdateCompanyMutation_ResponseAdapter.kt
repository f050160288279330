/*
 * Converts the JSON response of the company update mutation into Data holding a Company that has
 * only its id, and back. Data.fromJson steps into the "company" object through obj(), and
 * Company.fromJson reads the id through the GraphQLID scalar adapter. Both levels are required, so
 * a response missing the company or its id fails with a NullPointerException instead of giving a
 * partial value. toJson mirrors this and writes "company" and then its "id".
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateCompanyMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Adapters for the response data of the UpdateCompanyMutation operation.
 */
public object UpdateCompanyMutation_ResponseAdapter {
  /**
   * Adapter for [UpdateCompanyMutation.Data]
   */
  public object Data : Adapter<UpdateCompanyMutation.Data> {
    /**
     * Index 0 of this list is the only when branch in fromJson; any other result from selectName
     * ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "company"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCompanyMutation.Data {
      var _company: UpdateCompanyMutation.Company? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested company object before Company.fromJson reads it and leaves it
          // afterwards.
          0 -> _company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // company is required; if the loop finished without it, !! throws a NullPointerException.
      return UpdateCompanyMutation.Data(
        company = _company!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCompanyMutation.Data
    ) {
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Adapter for [UpdateCompanyMutation.Company]
   */
  public object Company : Adapter<UpdateCompanyMutation.Company> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCompanyMutation.Company {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read through the adapter that customScalarAdapters holds for GraphQLID and
          // arrives as a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required: an object without it fails here with a NullPointerException.
      return UpdateCompanyMutation.Company(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCompanyMutation.Company
    ) {
      writer.name("id")
      // Writes the id through the same GraphQLID adapter used for reading, so both directions
      // agree on its JSON form.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
