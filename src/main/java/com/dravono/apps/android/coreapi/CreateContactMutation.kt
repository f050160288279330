/*
 * Describes a GraphQL mutation that creates a contact from person data, an optional image URL and
 * an optional event id, in the form the Apollo runtime consumes. The runtime takes the document
 * text, name and id from this class. It writes the variables through the variables adapter. It
 * parses the reply into Data with the response adapter, guided by the compiled root field
 * selections.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.selections.CreateContactMutationSelections
import com.dravono.apps.android.coreapi.type.Core_PersonInput

/**
 * Variables left as Optional.Absent are left out of the request JSON, while personData must always
 * be given, matching the non-null Core_PersonInput! in the document.
 */
data class CreateContactMutation(
        val imageUrl: Optional<String?>  = Optional.Absent ,
        val personData: Core_PersonInput ,
        val eventId: Optional<String?>  = Optional.Absent 
) : Mutation<CreateContactMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(CreateContactMutationSelections.__root)
  .build()

  /**
   * contact is nullable, so a reply whose contact field is null still parses.
   */
  data class Data(
    val contact: Contact?
  ) : Mutation.Data

  /**
   * basicPersonInfo is read from the fragment's fields on the same response object, not from a
   * nested key.
   */
  data class Contact(
    val __typename: String,
    val id: String,
    val basicPersonInfo: BasicPersonInfo
  )

  companion object {
    /**
     * Fixed identifier returned by id(), paired with the document text below.
     */
    const val OPERATION_ID: String =
        "b7bc9b231845394170e0f2ead71352102ce1be37502566ced0916ac1ae48d8c2"

    /**
     * The ${'$'} template yields a literal dollar sign, so GraphQL variable names are not read as
     * Kotlin templates. The aliases contact and id: _id produce the keys Data and Contact expect,
     * and UserInfo is sent because BasicPersonInfo spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateContactMutation(${'$'}imageUrl: String, ${'$'}personData: Core_PersonInput!, ${'$'}eventId: ID) { contact: Core_createContact(imageUrl: ${'$'}imageUrl, personData: ${'$'}personData, eventId: ${'$'}eventId) { __typename id: _id ...BasicPersonInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }"

    const val OPERATION_NAME: String = "CreateContactMutation"
  }
}
