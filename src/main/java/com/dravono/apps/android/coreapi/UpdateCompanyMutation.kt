/*
 * Describes a GraphQL mutation that passes a Core_CompanyInput object to Core_updateCompany and
 * reads back only the company's id. The Apollo client writes the input through the variables
 * adapter and parses the reply with the response adapter. rootField roots that reply at the
 * Mutation type and its selection tree.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateCompanyMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateCompanyMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CompanyInput

/**
 * The property is named data to match the $data variable that the variables adapter writes. The
 * whole input is sent as one non-null Core_CompanyInput.
 */
data class UpdateCompanyMutation(
  val `data`: Core_CompanyInput
) : Mutation<UpdateCompanyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UpdateCompanyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateCompanyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
    .selections(UpdateCompanyMutationSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "6a5ec831b8ff6d93c5cad0da14bb34246e600fd4c99ba94604ddf6308ffa7c35"

    const val OPERATION_NAME: String = "UpdateCompanyMutation"

    // Core_updateCompany is aliased to company, and that alias is the key the response adapter
    // reads into Data.company, so the alias and the Kotlin property name must stay in step.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCompanyMutation(${'$'}data: Core_CompanyInput!) { company: Core_updateCompany(companyData: ${'$'}data) { id } }"
  }

  data class Data(
    val company: Company
  ) : Mutation.Data

  data class Company(
    val id: String
  )
}
