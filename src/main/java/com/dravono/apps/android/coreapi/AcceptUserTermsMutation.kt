/*
 * Wraps one GraphQL mutation that records a person's answers to a set of terms. The runtime writes
 * the two constructor values through serializeVariables and sends the document or its id. It then
 * decodes the reply through adapter() into Data, whose nested classes mirror the selection set in
 * OPERATION_DOCUMENT, so changing the query text means changing these classes and the generated
 * adapters and selections too.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse
import com.dravono.apps.android.coreapi.selections.AcceptUserTermsMutationSelections
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput

/**
 * Both values become the $eventPersonId and $userTerms variables, which the document declares
 * non-null, as are their Kotlin types.
 */
data class AcceptUserTermsMutation(
  val eventPersonId: String,
  val userTerms: List<Core_BraroTecInput>
) : Mutation<AcceptUserTermsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AcceptUserTermsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptUserTermsMutation_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the imported name Mutation here means the Apollo
   * interface, not the schema's mutation type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(AcceptUserTermsMutationSelections.__root).build()

  data class Data(
    val payload: Payload
  ) : Mutation.Data

  /**
   * The alias payload maps Core_acceptUserTerms onto Data.payload; eventPerson and errors are both
   * nullable, so a caller checks each.
   */
  data class Payload(
    val eventPerson: EventPerson?,
    val errors: List<Error>?
  )

  data class EventPerson(
    val __typename: String,
    val braroTecAndConditionsResponse: BraroTecAndConditionsResponse
  )

  data class Error(
    val __typename: String,
    val payloadError: PayloadError
  )

  companion object {
    const val OPERATION_ID: String =
        "69ad497a006f5a5f3bc0e3f8bc10e76e06de0dc4f477ba30dc620c37ff93fc01"

    const val OPERATION_NAME: String = "AcceptUserTermsMutation"

    /**
     * The getter builds the string on every read, and each ${'$'} puts a literal dollar sign into
     * the text rather than starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptUserTermsMutation(${'$'}eventPersonId: ID!, ${'$'}userTerms: [Core_BraroTecInput!]!) { payload: Core_acceptUserTerms(input: { eventPersonId: ${'$'}eventPersonId userTerms: ${'$'}userTerms } ) { eventPerson { __typename ...BraroTecAndConditionsResponse } errors { __typename ...PayloadError } } }  fragment BraroTecResponse on Core_EventPersonBraroTec { accepted lastUpdatedDate: updatedAt(format: ISO8601) braroTecId: braroTec { id } }  fragment BraroTecAndConditionsResponse on Core_EventPerson { id responses: braroTecResponses { __typename ...BraroTecResponse } }  fragment PayloadError on Core_PayloadError { code message }"
  }
}
