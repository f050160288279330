/*
 * Defines a GraphQL mutation that calls Core_leaveCompany with no arguments and reads back the
 * company's id. Apollo identifies the request through id, document and name, writes no variables,
 * and parses the reply into Data guided by rootField's selection tree. The class holds no state,
 * so equality and hashing depend on its class alone.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.LeaveCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.LeaveCompanyMutationSelections

class LeaveCompanyMutation : Mutation<LeaveCompanyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no fields, any two instances are interchangeable. Equality checks only the runtime class,
   * so an instance of a subclass does not equal one of this class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals: every instance of the same class gives the same hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = LeaveCompanyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
          type = com.dravono.apps.android.coreapi.type.Mutation.type
    ).selections(selections = LeaveCompanyMutationSelections.__root)
      .build()
  }

  /**
   * Empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This mutation doesn't have any variable
  }

  /**
   * company is the alias given to Core_leaveCompany in the document, and it is non-null.
   */
  data class Data(
    val company: Company,
  ) : Mutation.Data

  data class Company(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "f1e035edb53b99129611f4015365fddeb1d65325c902ad982444ce8a8fe438ef"

    const val OPERATION_NAME: String = "LeaveCompanyMutation"

    /**
     * No fragments are needed, so the document holds only the operation itself.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LeaveCompanyMutation { company: Core_leaveCompany { id } }"
  }
}
