/*
 * Describes one GraphQL mutation that submits a scanned code, optionally with an event ID and
 * connection data, and turns the server's reply into typed Kotlin data. The constructor fields are
 * the variables: serializeVariables hands the whole instance to the variables adapter. adapter()
 * supplies the response adapter that builds Data, whose single Result carries a __typename and the
 * ScanCodeResult fragment. id(), document() and name() return the companion constants, and
 * rootField() gives the selection tree rooted at the schema's Mutation type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ScanCodeMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ScanCodeMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ScanCodeResult
import com.dravono.apps.android.coreapi.selections.ScanCodeMutationSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionDataInput

/**
 * code fills the non-null String! variable. eventId and connectionData default to Optional.Absent,
 * which Apollo keeps distinct from Optional.Present(null), so the variables adapter can leave a
 * variable out rather than send null.
 */
data class ScanCodeMutation(
  val code: String,
  val eventId: Optional<String?> = Optional.Absent,
  val connectionData: Optional<Core_ConnectionDataInput?> = Optional.Absent
) : Mutation<ScanCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance, so the adapter decides which Optional fields appear in the JSON.
    ScanCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the enclosing JSON object before parsing fields.
   */
  override fun adapter(): Adapter<Data> = ScanCodeMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed with the schema's Mutation type, with selections taken from
   * the root selection list for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type).selections(ScanCodeMutationSelections.__root).build()

  /**
   * result holds the field that the document aliases from Core_scanCode.
   */
  data class Data(
    val result: Result
  ) : Mutation.Data

  /**
   * The document selects __typename next to ScanCodeResult; the __typename tells which inline
   * branch of that fragment the server returned: event person, failure, me, user or connection
   * contact.
   */
  data class Result(
    val __typename: String,
    val scanCodeResult: ScanCodeResult
  )

  companion object {
    /**
     * An opaque constant returned by id(); it does not change with the variables.
     */
    const val OPERATION_ID: String =
        "72fb1808ede8f241efee1dbfdbc00b25385e6cad74568b6e87fc036936725c58"

    const val OPERATION_NAME: String = "ScanCodeMutation"

    /**
     * A getter, so the string is built on each access. ${'$'} yields a literal dollar sign because
     * a bare $ would start a Kotlin string template. After the mutation, the text appends
     * ScanCodeResult and every fragment it reaches, such as SelfUser, PublicUser and
     * BasicEventPersonInfo.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ScanCodeMutation(${'$'}code: String!, ${'$'}eventId: ID, ${'$'}connectionData: Core_ConnectionDataInput) { result: Core_scanCode(code: ${'$'}code, connectionData: ${'$'}connectionData, eventId: ${'$'}eventId) { __typename ...ScanCodeResult } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment Address on Core_Address { street city type zipCode state country place }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment Request on Core_Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment PublicPerson on Core_PublicPersonInterface { firstName lastName jobTitle organization biography photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } company { __typename ...Company } }  fragment PublicUser on Core_PublicUserInterface { __typename id: _id biography socialNetworks { __typename ...SocialNetwork } exhibitorList { __typename ...BasicExhibitorInfo } pendingRequests { __typename ...Request } commonConnections(first: 5) { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } ...PublicPerson }  fragment SelfUser on Core_SelfUser { __typename phoneNumbers { type formattedNumber } email websiteUrl addresses { __typename ...Address } ...PublicUser }  fragment ScanCodeResult on Core_ScanCodeResult { __typename ... on Core_ScanCodeEventPerson { isNewConnection person { __typename ...BasicEventPersonInfo } } ... on Core_ScanCodeFailure { errorRedirectUrl errorCode } ... on Core_ScanCodeMe { me { __typename ...SelfUser } } ... on Core_ScanCodeUser { isNewConnection user { __typename ...PublicUser } } ... on Core_ScanCodeConnectionContact { connectionContact { contactId: _id firstName lastName jobTitle } } }"
  }
}
