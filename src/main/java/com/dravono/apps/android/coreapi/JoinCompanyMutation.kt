/*
 * Describes a GraphQL mutation that joins the company given by companyId and returns that
 * company's details. It works like the other operation classes. The runtime reads the document,
 * name and id, writes companyId through the variables adapter, and parses the reply with the
 * response adapter. The result is a Data whose company field may be null and, when present, wraps
 * the Company fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.adapter.JoinCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinCompanyMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.JoinCompanyMutationSelections
import java.io.IOException

public data class JoinCompanyMutation(
  public val companyId: String,
) : Mutation<JoinCompanyMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = JoinCompanyMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  public override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      JoinCompanyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.Companion.type).selections(JoinCompanyMutationSelections.__root).build()

  public data class Data(
    public val company: Company?,
  ) : Mutation.Data

  public data class Company(
    public val __typename: String,
    public val company: com.dravono.apps.android.coreapi.fragment.Company,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d85b05ae8e6a5bb6cb7777359bcb25a91e0211c2bea9d69d6325332c1b1bc704"

    public val OPERATION_DOCUMENT: String
      get() =
          "mutation JoinCompanyMutation(${'$'}companyId: ID!) { company: Core_joinCompany(companyId: ${'$'}companyId) { __typename ...Company } }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }"

    public const val OPERATION_NAME: String = "JoinCompanyMutation"
  }
}
