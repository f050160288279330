/*
 * Defines a mutation that removes a connection for one user id and reads back only the type name
 * of the returned object. The id is written as the only variable, the document is sent, and the
 * reply is parsed into Data. The reply holds a nullable Connection.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.DeleteConnectionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.DeleteConnectionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.DeleteConnectionMutationSelections

data class DeleteConnectionMutation(
  val userId: String
) : Mutation<DeleteConnectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes userId as the one variable the document declares.
    DeleteConnectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<DeleteConnectionMutation.Data> = DeleteConnectionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
      .selections(DeleteConnectionMutationSelections.__root)
      .build()

  /**
   * Nullable, so a null reply field parses as null rather than failing.
   */
  data class Data(
    val connection: Connection?
  ) : Mutation.Data

  /**
   * Holds only __typename, so a caller can tell just whether an object came back and which type it
   * is.
   */
  data class Connection(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String = "6a1bd691b81e6fa78a816eb041a9483c014af16a3933ded6ec9e5cee953c8016"

    const val OPERATION_NAME: String = "DeleteConnectionMutation"

    /**
     * The Kotlin property userId is passed as the schema argument _id and is declared ID!, so it
     * must always be sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteConnectionMutation(${'$'}userId: ID!) { connection: Core_deleteConnection(_id: ${'$'}userId) { __typename } }"
  }
}
