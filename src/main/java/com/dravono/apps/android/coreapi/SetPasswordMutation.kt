/*
 * Describes a GraphQL mutation for the Apollo client that sends a new password string to
 * Auth_setPassword. The newPassword value is written as the $newPassword variable by the variables
 * adapter. The scalar reply is aliased as success and parsed into Data.success by the response
 * adapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetPasswordMutationSelections

/**
 * Set user password.
 */
data class SetPasswordMutation(
  val newPassword: String
) : Mutation<SetPasswordMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(SetPasswordMutationSelections.__root)
          .build()

  /**
   * The document declares $newPassword as String!, so the non-null Kotlin property matches it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetPasswordMutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  /**
   * Auth_setPassword returns a scalar with no sub-selection, so Data holds the aliased boolean
   * directly.
   */
  data class Data(
    val success: Boolean
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this fixed literal. It is not derived from the document text at runtime.
     */
    const val OPERATION_ID: String =
        "bec6cbe8f3653da8bebf32ec2aa6ea93783655d50be871626c85f04c5793123e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation SetPasswordMutation($newPassword: String!) {
     *   success: Auth_setPassword(newPassword: $newPassword)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetPasswordMutation(\$newPassword: String!) { success: Auth_setPassword(newPassword: \$newPassword) }"

    /**
     * This must stay identical to the operation name in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SetPasswordMutation"
  }
}
