/*
 * Converts the JSON result of LeaveCompanyMutation to and from its Data model. Data reads the
 * required company object and hands it to Company, which reads only id through the GraphQLID
 * scalar adapter. toJson follows the same path in reverse, writing company and then id.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.LeaveCompanyMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object LeaveCompanyMutation_ResponseAdapter {
  object Data : Adapter<LeaveCompanyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "company"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveCompanyMutation.Data {
      var _company: LeaveCompanyMutation.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each pass stores the matched field, and a repeated name overwrites the earlier value;
          // any index other than 0 ends the loop.
          0 -> _company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model requires company, so a response without it throws a NullPointerException here.
      return LeaveCompanyMutation.Data(
        company = _company!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaveCompanyMutation.Data
    ) {
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  object Company : Adapter<LeaveCompanyMutation.Company> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveCompanyMutation.Company {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is decoded with the adapter registered for GraphQLID, so a custom mapping can
          // change how the raw JSON value becomes this String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LeaveCompanyMutation.Company(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaveCompanyMutation.Company
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
