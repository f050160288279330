/*
 * Describes the GraphQL mutation that sends one image URL to Core_createOCRContact and receives
 * the resulting person, aliased as contact. It follows the same pattern as CreateMeetingMutation.
 * serializeVariables writes imageUrl as the $imageUrl variable, and the request carries the
 * document text or its identifier. adapter() then turns the reply into Data, whose contact wraps
 * the OCRPersonInfoFragment fields.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateOCRContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateOCRContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
import com.dravono.apps.android.coreapi.selections.CreateOCRContactMutationSelections
import java.io.IOException

data class CreateOCRContactMutation(
  public val imageUrl: String
) : Mutation<CreateOCRContactMutation.Data> {
  public override fun adapter(): Adapter<Data> =
      CreateOCRContactMutation_ResponseAdapter.Data.obj()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(CreateOCRContactMutationSelections.__root).build()

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    CreateOCRContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * contact is nullable, so callers must handle a reply where the server returned no contact.
   */
  public data class Data(
    public val contact: Contact?
  ) : Mutation.Data

  /**
   * Selected on Core_PersonInterface, so __typename names the concrete person type returned. The
   * name, job, email, website and phone number fields sit in oCRPersonInfoFragment.
   */
  public data class Contact(
    public val __typename: String,
    public val oCRPersonInfoFragment: OCRPersonInfoFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c261f1b8b4f912c7b3e7af14ae94bb071c146708d0371be57b2cbcae6c161b15"

    /**
     * Holds the mutation and the single fragment it spreads, since GraphQL requires each spread to
     * be defined in the same document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateOCRContact(\$imageUrl: String!) { contact: Core_createOCRContact(imageUrl: \$imageUrl) { __typename ...OCRPersonInfoFragment } }  fragment OCRPersonInfoFragment on Core_PersonInterface { firstName lastName jobTitle organization email websiteUrl phoneNumbers { type number formattedNumber countryCode } }"

    public const val OPERATION_NAME: String = "CreateOCRContact"
  }
}
