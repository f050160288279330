/*
 * Converts the create-company mutation's response, which is a company object holding only its id,
 * to and from CreateCompanyMutation models. Data passes the nested company object to Company
 * through obj(), and Company reads and writes the id through whatever adapter customScalarAdapters
 * returns for the GraphQLID scalar type.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateCompanyMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object CreateCompanyMutation_ResponseAdapter {
  object Data : Adapter<CreateCompanyMutation.Data> {
    val RESPONSE_NAMES = listOf("company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCompanyMutation.Data {
      var _company: CreateCompanyMutation.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The company field is required, so a response without it throws at the !!.
      return CreateCompanyMutation.Data(_company!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCompanyMutation.Data) {
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)

    }
  }

  object Company : Adapter<CreateCompanyMutation.Company> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCompanyMutation.Company {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is looked up in customScalarAdapters on every call, so the mapping
          // registered there for GraphQLID decides how the JSON value becomes a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws a NullPointerException here.
      return CreateCompanyMutation.Company(_id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCompanyMutation.Company) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

    }
  }
}
