/*
 * Defines a GraphQL query that fetches one connection by its id, where the connection can be
 * either a contact or a user. Apollo reads the query's text, name and id from the instance. It
 * writes connectionId through the variables adapter and parses the JSON response with the response
 * adapter into the nested Data classes. The connection result carries the concrete type name plus
 * one optional field for each of the two inline fragments in the query text.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ConnectionQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ConnectionQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionContact
import com.dravono.apps.android.coreapi.fragment.ConnectionUser
import com.dravono.apps.android.coreapi.selections.ConnectionQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class ConnectionQuery(
  val connectionId: String
) : Query<ConnectionQuery.Data> {
  /**
   * Returns the full query text together with every fragment it pulls in, directly or through
   * other fragments, so the server receives one self-contained document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Sends connectionId as the $connectionId variable. Because the property is a non-null String,
   * it always satisfies the ID! type declared in the query text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConnectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ConnectionQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree, rooted at a field named "data" of the schema's Query type.
   * ConnectionQuerySelections has to agree with OPERATION_DOCUMENT, or Apollo's view of the fields
   * will differ from what the server returns.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ConnectionQuerySelections.__root)
      .build()

  /**
   * connection is null whenever the response holds null for the aliased Core_connection field.
   */
  data class Data(
    val connection: Connection?
  ) : Query.Data

  /**
   * __typename carries the concrete type the server reports. Each on-field holds the data selected
   * by the matching inline fragment of the query.
   */
  data class Connection(
    val __typename: String,
    val onCore_ConnectionContact: OnCore_ConnectionContact?,
    val onCore_ConnectionUser: OnCore_ConnectionUser?
  )

  /**
   * Wraps the ConnectionUser fragment data that is selected for Core_ConnectionUser results.
   */
  data class OnCore_ConnectionUser(
    val __typename: String,
    val connectionUser: ConnectionUser
  )

  /**
   * Wraps the ConnectionContact fragment data that is selected for Core_ConnectionContact results.
   */
  data class OnCore_ConnectionContact(
    val __typename: String,
    val connectionContact: ConnectionContact
  )

  companion object {
    /**
     * Returned by id() and used by Apollo as the operation identifier.
     */
    const val OPERATION_ID: String =
        "8c99a149c6628382fb2b933ea1737390fe368c352c37a1d494975b6cad724fa4"

    /**
     * Changing any fragment here also means changing the selections, adapters and fragment classes
     * that mirror it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ConnectionQuery(\$connectionId: ID!) { connection: Core_connection(_id: \$connectionId) { __typename ... on Core_ConnectionContact { __typename ...ConnectionContact } ... on Core_ConnectionUser { __typename ...ConnectionUser } } }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment Address on Core_Address { street city type zipCode state country place }  fragment Connection on Core_ConnectionInterface { note tags { value } createdAt(format: ISO8601) event { id: _id title } vcardUrl isScanned rating }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment PublicPerson on Core_PublicPersonInterface { firstName lastName jobTitle organization biography photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } company { __typename ...Company } }  fragment ConnectionContact on Core_ConnectionContact { __typename id: _id biography socialNetworks { __typename ...SocialNetwork } phoneNumbers { formattedNumber type number } email websiteUrl addresses { __typename ...Address } scannedCardUrl ...Connection ...PublicPerson }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment Request on Core_Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment PublicUser on Core_PublicUserInterface { __typename id: _id biography socialNetworks { __typename ...SocialNetwork } exhibitorList { __typename ...BasicExhibitorInfo } pendingRequests { __typename ...Request } commonConnections(first: 5) { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } ...PublicPerson }  fragment ConnectionUser on Core_ConnectionUser { __typename phoneNumbers { formattedNumber } email websiteUrl addresses { __typename ...Address } ...Connection ...PublicUser }"

    /**
     * Matches the operation name written in the query text.
     */
    const val OPERATION_NAME: String = "ConnectionQuery"
  }
}
