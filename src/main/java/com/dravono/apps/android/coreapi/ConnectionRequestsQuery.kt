/*
 * Defines an Apollo GraphQL query that, in one request, fetches a page of pending connection
 * requests and a count of unseen connection requests. The query object carries only the optional
 * pagination cursor, which serializeVariables hands to the variables adapter. On the way back,
 * adapter() and rootField() let Apollo read the JSON into the nested Data, ConnectionRequests,
 * PageInfo, Node and UnseenCount classes. The operation text includes every fragment it spreads,
 * so document() returns a complete query on its own.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ConnectionRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ConnectionRequestsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.selections.ConnectionRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * Optional separates a cursor that is left out (Absent, the default) from one given as Present,
 * possibly holding null; the document declares $cursor without "!", so a null value is allowed.
 */
data class ConnectionRequestsQuery(
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent
) : Query<ConnectionRequestsQuery.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = ConnectionRequestsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as the schema's Query type, with the generated
   * selection tree that matches the document below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ConnectionRequestsQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConnectionRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Both fields are aliases of the same Core_requests field: connectionRequests filters to PENDING
   * status and CONNECTION_REQUEST type, while unseenCount filters to isSeen false with no status
   * filter, so its total can include requests that are not pending.
   */
  data class Data(
    val connectionRequests: ConnectionRequests,
    val unseenCount: UnseenCount
  ) : Query.Data

  data class ConnectionRequests(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>
  )

  /**
   * The cursors are nullable strings, so an empty page can return no start or end cursor.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
  )

  /**
   * ConnectionRequest is a fragment on Core_ConnectionRequestReceived, so a node whose __typename
   * is any other type gets null here.
   */
  data class Node(
    val __typename : String,
    val connectionRequest : ConnectionRequest?
  )

  data class UnseenCount(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String = "ebea58348aca3ba7b3a1366c145d29164af129832bce1dd74e6807deccf69cf0"

    const val OPERATION_NAME: String = "ConnectionRequestsQuery"

    /**
     * photoUrl is requested twice under different aliases, once at ORIGINAL size and once at SMALL
     * size as photoThumbnail.
     */
    val OPERATION_DOCUMENT: String =
      "query ConnectionRequestsQuery(\$cursor: Core_CursorPaginationInput) { connectionRequests: Core_requests(cursor: \$cursor, filters: [{ shouldRequestStatusIn: [PENDING] shouldRequestTypeIn: [CONNECTION_REQUEST] } ]) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } totalCount nodes { __typename ...ConnectionRequest } } unseenCount: Core_requests(filters: [{ shouldRequestTypeIn: [CONNECTION_REQUEST] isSeen: false } ]) { totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }"
  }
}
