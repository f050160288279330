/*
 * Describes one GraphQL mutation that updates a user's connection with an optional note and tag
 * list, for the Apollo runtime to run. The runtime sends id(), document() and name(), writes the
 * constructor values as variables through the generated variables adapter in serializeVariables,
 * and reads the reply into Data with adapter(). The operation text and its variable types must
 * stay in step with the constructor properties and both adapters.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateConnectionMutationSelections
import com.dravono.apps.android.coreapi.type.Core_TagInput
import java.io.IOException

/**
 * Optional.Absent marks note and tags as not given, which Optional keeps apart from an explicit
 * null wrapped in Optional.Present.
 */
data class UpdateConnectionMutation(
  val userId: String,
  val note: Optional<String?> = Optional.Absent,
  val tags: Optional<List<Core_TagInput>?> = Optional.Absent
) : Mutation<UpdateConnectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UpdateConnectionMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateConnectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type).selections(UpdateConnectionMutationSelections.__root).build()

  data class Data(val connection: Connection?) : Mutation.Data

  data class Connection(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "c7f48a5a3d5393e13a6f5c66e37081d92f6a44441c2f6e04c4774ac0ee3fbbd3"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateConnectionMutation(${'$'}userId: ID!, ${'$'}note: String, ${'$'}tags: [Core_TagInput!]) { connection: Core_updateConnection(_id: ${'$'}userId, note: ${'$'}note, tags: ${'$'}tags) { __typename } }"

    const val OPERATION_NAME: String = "UpdateConnectionMutation"
  }
}
