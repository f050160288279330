/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that calls Core_resetNotificationCounter
 * with a since timestamp and reads back the counter as an Int. The client writes since through
 * serializeVariables and sends the operation text or its id. It then decodes the reply with
 * adapter() into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.adapter.ResetNotificationCounterMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ResetNotificationCounterMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ResetNotificationCounterMutationSelections
import java.time.ZonedDateTime

data class ResetNotificationCounterMutation(
  val since: ZonedDateTime
) : Mutation<ResetNotificationCounterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ResetNotificationCounterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type).selections(ResetNotificationCounterMutationSelections.__root).build()

  /**
   * customScalarAdapters is handed to the variables adapter so that since, a ZonedDateTime, can be
   * written as the custom scalar Core_DateTime.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResetNotificationCounterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * counter is the alias the document gives Core_resetNotificationCounter, so the response adapter
   * reads the field under that name.
   */
  data class Data(
    val counter: Int
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "c1f637e1173ff0d0818a6829f08084beea16a0aa43227a562f4a029df8369ab5"

    /**
     * Declares $since as non-null Core_DateTime!, which matches the non-nullable since property;
     * the \$ escape stops Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetNotificationCounterMutation(\$since: Core_DateTime!) { counter: Core_resetNotificationCounter(since: \$since) }"

    const val OPERATION_NAME: String = "ResetNotificationCounterMutation"
  }
}
