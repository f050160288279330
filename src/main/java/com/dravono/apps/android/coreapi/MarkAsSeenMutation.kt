/*
 * Marks notifications as seen through one GraphQL mutation under the same Apollo contract: the
 * variables adapter writes the ids list, the response adapter parses the returned list into Data,
 * and rootField attaches MarkAsSeenMutationSelections under the Mutation type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MarkAsSeenMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MarkAsSeenMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MarkAsSeenMutationSelections

data class MarkAsSeenMutation(
  val ids: List<String>,
) : Mutation<MarkAsSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkAsSeenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MarkAsSeenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(MarkAsSeenMutationSelections.__root)
      .build()

  data class Data(
    val notifications: List<Notification>,
  ) : Mutation.Data

  data class Notification(
    val __typename: String,
    val onCore_ActivityInterface: OnCore_ActivityInterface?,
  )

  data class OnCore_ActivityInterface(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "dd7136456daf6539bc0a5b30a45c87bc77eec5387cec684f1369481416221fca"

    val OPERATION_DOCUMENT: String
      get() = "mutation MarkAsSeenMutation(${'$'}ids: [ID!]!) { notifications: Core_setNotificationsAsSeen(ids: ${'$'}ids) { __typename ... on Core_ActivityInterface { id } } }"

    const val OPERATION_NAME: String = "MarkAsSeenMutation"
  }
}
