/*
 * Builds an Apollo Kotlin GraphQL mutation that sends an event person id and a list of custom
 * field inputs, and reads back only the errors of the result payload. The instance itself holds
 * the variables. serializeVariables passes the instance to the generated variables adapter, and
 * adapter() returns the generated response adapter that builds Data. The response nests Data, then
 * Payload, then an optional list of Error, where each Error pairs the GraphQL __typename with a
 * PayloadError fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateEventPersonMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateEventPersonMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.UpdateEventPersonMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput

data class UpdateEventPersonMutation(
  val eventPersonId: String,
  val fields: List<Core_CustomFieldUnionInput>,
) : Mutation<UpdateEventPersonMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and typed as the schema Mutation; its generated selections describe
   * the same fields as OPERATION_DOCUMENT and must stay in step with it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
    .selections(UpdateEventPersonMutationSelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = UpdateEventPersonMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateEventPersonMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val payload: Payload,
  ) : Mutation.Data

  /**
   * Only errors is selected on the payload, so a null or empty list is the only sign that the
   * update reported no payload errors.
   */
  data class Payload(
    val errors: List<Error>?,
  )

  /**
   * __typename is selected next to the PayloadError fragment spread, so the same JSON object is
   * parsed into both the type name and the fragment's code and message.
   */
  data class Error(
    val __typename: String,
    val payloadError: PayloadError,
  )

  companion object {
    const val OPERATION_ID: String = "a87ff20123392cdef7012d78239305ee5e8a367c29dbdfe1b4d6a0b06827254c"

    /**
     * The server field Core_updateEventPerson is aliased to payload, which is why Data exposes
     * payload. $fields is sent as customFields inside an inline input object, and the PayloadError
     * fragment text follows the operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateEventPersonMutation(\$eventPersonId: ID!, \$fields: [Core_CustomFieldUnionInput!]!) { payload: Core_updateEventPerson(input: { eventPersonId: \$eventPersonId customFields: \$fields } ) { errors { __typename ...PayloadError } } }  fragment PayloadError on Core_PayloadError { code message }"

    const val OPERATION_NAME: String = "UpdateEventPersonMutation"
  }
}
