/*
 * Wraps one GraphQL mutation that adds a reply to a form and reads back the whole form through
 * FormFragment. The single input object is written by the variables adapter in serializeVariables.
 * The decoded response follows the path Data.reply.form, with no nullable step on the way. The
 * nested classes follow the aliases and fragment spreads in OPERATION_DOCUMENT, so the query text,
 * these classes and the generated adapters must change together.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AddReplyToFormMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AddReplyToFormMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.selections.AddReplyToFormMutationSelections
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput

/**
 * All reply details travel inside this one Core_AddReplyToFormInput, which the document declares
 * non-null as $input.
 */
data class AddReplyToFormMutation(
  val input: Core_AddReplyToFormInput
) : Mutation<AddReplyToFormMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddReplyToFormMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddReplyToFormMutation_ResponseAdapter.Data.obj()

  /**
   * The fully qualified type avoids the imported Apollo Mutation interface; the generated
   * selections give the field tree under the root data field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(AddReplyToFormMutationSelections.__root).build()

  /**
   * The alias reply maps Core_addReplyToForm onto this property, and both reply and its form are
   * non-null here.
   */
  data class Data(
    val reply: Reply
  ) : Mutation.Data

  data class Reply(
    val form: Form
  )

  /**
   * The __typename is kept beside the FormFragment data because the document asks for it next to
   * the fragment spread.
   */
  data class Form(
    val __typename: String,
    val formFragment: FormFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "991f54084eef8678c3e1612c651987d2f384a3a234cb910b0ea3bacfa23977e5"

    const val OPERATION_NAME: String = "AddReplyToFormMutation"

    /**
     * The text holds the operation and the fragments it spreads: FormFragment and the select-field
     * fragments it uses. Each ${'$'} yields a literal dollar sign.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddReplyToFormMutation(${'$'}input: Core_AddReplyToFormInput!) { reply: Core_addReplyToForm(input: ${'$'}input) { form { __typename ...FormFragment } } }  fragment SelectOptionsValue on Core_SelectOptionsValue { text value }  fragment SelectFieldDefinition on Core_SelectFieldDefinition { id name selectOptions { __typename ...SelectOptionsValue } }  fragment MultipleSelectFieldDefinition on Core_MultipleSelectFieldDefinition { id name maxChoices selectOptions { __typename ...SelectOptionsValue } }  fragment FormFragment on Core_Form { id name type createdAt isAllowedToManage creator { __typename ... on Core_SelfUser { _id } } replies: uniqueRepliesByDefinition { definition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } uniqueUserReplyCount replies { totalCount isCorrectAnswer value { __typename ... on Core_SelectFieldValue { text } } isMyOwnReply: ownReply } } availableFrom availableUntil uniqueUserRepliesCount formFields { __typename ... on Core_FormField { fieldDefinition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } } } }"
  }
}
