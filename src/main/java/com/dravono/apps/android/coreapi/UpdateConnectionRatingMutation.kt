/*
 * Describes a GraphQL mutation that sets the rating on a user's connection, through the same
 * update field that the note-and-tags mutation uses. The Apollo runtime sends id(), document() and
 * name(), writes userId and rating as variables through the generated variables adapter in
 * serializeVariables, and reads the reply into Data with adapter().
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionRatingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionRatingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateConnectionRatingMutationSelections
import java.io.IOException

data class UpdateConnectionRatingMutation(
  val userId: String,
  val rating: Optional<Double?> = Optional.Absent
) : Mutation<UpdateConnectionRatingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UpdateConnectionRatingMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateConnectionRatingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type).selections(UpdateConnectionRatingMutationSelections.__root).build()

  /**
   * The response key is connection because the document aliases Core_updateConnection to that
   * name. Only __typename is selected, so Data carries no updated values, and the field may be
   * null.
   */
  data class Data(val connection: Connection?) : Mutation.Data

  data class Connection(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "90940fbe46e3950e0e2307c256c3e7b6cbf98963342731008921853f6fb4b3cb"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateConnectionRatingMutation(${'$'}userId: ID!, ${'$'}rating: Float) { connection: Core_updateConnection(_id: ${'$'}userId, rating: ${'$'}rating) { __typename } }"

    const val OPERATION_NAME: String = "UpdateConnectionRatingMutation"
  }
}
