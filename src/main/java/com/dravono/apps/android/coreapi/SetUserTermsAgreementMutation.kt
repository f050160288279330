/*
 * Defines one GraphQL mutation for a user's terms agreement, run through the Apollo Kotlin
 * runtime. The client writes the input through serializeVariables and sends OPERATION_DOCUMENT. It
 * reads the reply with the adapter from adapter() into Data, Payload, User and Error. rootField
 * gives the selection tree under "data" on the Mutation type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SetUserTermsAgreementMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetUserTermsAgreementMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetUserTermsAgreementMutationSelections
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementInput

import java.time.ZonedDateTime

data class SetUserTermsAgreementMutation(
    val input: Core_SetUserTermsAgreementInput
) : Mutation<SetUserTermsAgreementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes only the input variable, as $input, by passing this whole instance to the generated
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) =
      SetUserTermsAgreementMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SetUserTermsAgreementMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(SetUserTermsAgreementMutationSelections.__root)
      .build()

  data class Data(
    val payload: Payload
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may hold a user, errors, both or neither, and callers
   * check each.
   */
  data class Payload(
    val user: User?,
    val errors: List<Error>?
  )

  data class User(
    val termsAgreedOn: ZonedDateTime?
  )

  /**
   * __typename names the concrete error type, and message comes from the inline fragment on
   * Core_PayloadError.
   */
  data class Error(
    val __typename: String,
    val onCore_PayloadError: OnCore_PayloadError
  )

  data class OnCore_PayloadError(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "0542deeaefb7c70fe428c2bcc8b65391650a33405252de69d0850fcab84ba300"

    const val OPERATION_NAME: String = "SetUserTermsAgreement"

    /**
     * The dollar signs are escaped so Kotlin keeps $input literal rather than interpolating it,
     * and the alias payload is why Data's field has that name.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SetUserTermsAgreement(\$input: Core_SetUserTermsAgreementInput!) { payload: Core_setUserTermsAgreement(input: \$input) { user { termsAgreedOn } errors { __typename ... on Core_PayloadError { message } } } }"
  }
}
