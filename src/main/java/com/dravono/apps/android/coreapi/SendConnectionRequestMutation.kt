/*
 * Describes one GraphQL mutation for the Apollo client. It carries a single input object, supplies
 * the query text, name and id, and writes the input as the $input variable through its variables
 * adapter. The server's reply is parsed by the response adapter into Data, whose result holds only
 * the new object's id. The variable names, the alias and the selection sets must match the
 * document text.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SendConnectionRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SendConnectionRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SendConnectionRequestMutationSelections
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput

data class SendConnectionRequestMutation(
  val input: Core_SendConnectionRequestInput
) : Mutation<SendConnectionRequestMutation.Data> {
  /**
   * The document aliases Core_sendConnectionRequest as result, and that is the key the response
   * adapter reads into Data.result.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and typed as the schema's Mutation type, with the generated selection
   * tree underneath it.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(SendConnectionRequestMutationSelections.__root)
          .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's input under the name $input that the document declares as non-null.
    SendConnectionRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendConnectionRequestMutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  /**
   * Only id is selected under result, so Result carries nothing else.
   */
  data class Data(
    val result: Result
  ) : Mutation.Data

  data class Result(
    val id: String
  )

  companion object {
    /**
     * id() returns this literal. It is not computed from OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "9ac341af8e20d5826301399c344fe97ee13c0d19a5345f7e34a4bd68cdc9fa2a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation SendConnectionRequestMutation($input: Core_SendConnectionRequestInput!) {
     *   result: Core_sendConnectionRequest(data: $input) {
     *     id
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendConnectionRequestMutation(\$input: Core_SendConnectionRequestInput!) { result: Core_sendConnectionRequest(data: \$input) { id } }"

    /**
     * This must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SendConnectionRequestMutation"
  }
}
