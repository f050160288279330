/*
 * Defines an Apollo mutation that creates a company from a Core_CompanyCreateInput and reads back
 * only the new company's id. The input goes through the variables adapter as the non-null $data
 * variable, which the document binds to the companyData argument. The reply is parsed by the
 * response adapter into Data, whose company field is the aliased result of Core_createCompany.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateCompanyMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateCompanyMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput

/**
 * The input is not wrapped in Optional, because the document declares $data as
 * "Core_CompanyCreateInput!" and so it must always be sent.
 */
data class CreateCompanyMutation(
    val data: Core_CompanyCreateInput
) : Mutation<CreateCompanyMutation.Data> {
  override fun adapter(): Adapter<Data> = CreateCompanyMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is typed as the schema's Mutation type rather than Query, to match the
   * operation kind.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(CreateCompanyMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateCompanyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val company: Company
  ) : Mutation.Data

  /**
   * Holds only id because the selection set asks for nothing else.
   */
  data class Company(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "1eb35e0e263b09335b1e982a5229389d83f82cf0c20b0c3f5427f11d56b1233c"

    const val OPERATION_NAME: String = "CreateCompanyMutation"

    val OPERATION_DOCUMENT: String =
      "mutation CreateCompanyMutation(\$data: Core_CompanyCreateInput!) { company: Core_createCompany(companyData: \$data) { id } }"
  }
}
