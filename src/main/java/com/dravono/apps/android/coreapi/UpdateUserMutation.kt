/*
 * Describes a GraphQL mutation that sends a Core_UserInput and reads back the id of the updated
 * user. Apollo writes userData through serializeVariables and sends the text from document(). It
 * then decodes the reply into Data with the adapter from adapter(), following the selections that
 * rootField() builds.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateUserMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateUserMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateUserMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UserInput

data class UpdateUserMutation(
  val userData: Core_UserInput
) : Mutation<UpdateUserMutation.Data> {
  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type).selections(UpdateUserMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val self: Self?
  ) : Mutation.Data

  data class Self(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "d5507ebb42c7b8b6399b47b2eb7e34f6075f14a268d6770bc6e76fe98021f229"

    const val OPERATION_NAME: String = "UpdateUserMutation"

    val OPERATION_DOCUMENT: String
      get() = """mutation UpdateUserMutation(${'$'}userData: Core_UserInput!) { self: Core_updateUser(userData: ${'$'}userData) { id: _id } }"""
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
