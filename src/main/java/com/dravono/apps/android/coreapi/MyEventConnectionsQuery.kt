/*
 * Describes a GraphQL query for an Apollo client that lists the people of one event, filtered on
 * the server with isConnectedOrSentRequest: true. The client reads id, document and name to
 * identify the operation and calls serializeVariables to write eventId and cursor. It then decodes
 * the reply through adapter() into nested Data, EventConnections, Node and PageInfo objects. Node
 * and PageInfo each hold the __typename that the document requests, next to a shared fragment
 * class that carries their real fields.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyEventConnectionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyEventConnectionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.MyEventConnectionsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * eventId is required. cursor defaults to Optional.Absent, so callers can leave out pagination
 * input, and it maps to the nullable $cursor variable in the document.
 */
data class MyEventConnectionsQuery(
    val eventId: String,
    val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
) : Query<MyEventConnectionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Wraps the generated selection tree under a root field named data, typed as the schema's
     * Query type, so the client can walk the response field by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(selections = MyEventConnectionsQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = MyEventConnectionsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes eventId and cursor from this instance as the JSON variables object. The variables
        // adapter decides how an absent cursor is written.
        MyEventConnectionsQuery_VariablesAdapter.toJson(writer = writer,
            customScalarAdapters = customScalarAdapters, value = this)}

    data class Data(
        val eventConnections: EventConnections
    ) : Query.Data

    /**
     * nodes holds the entries returned in this response, while totalCount and pageInfo are read
     * from the same connection object.
     */
    data class EventConnections(
        val nodes: List<Node>,
        val pageInfo: PageInfo,
        val totalCount: Int
    )

    data class Node(
        val __typename: String,
        val basicEventPersonInfo: BasicEventPersonInfo
    )

    data class PageInfo(
        val __typename: String,
        val pageInfoBis: PageInfoBis
    )

    companion object {
        const val OPERATION_ID: String = "e7ac8bace6351ab55a2e9446b795e98a58ab99e06dd4e7de739f02830afb8ae1"

        /**
         * The filter list is fixed in this text, so every instance asks for the same subset. The
         * fragment definitions after the query must stay in the string, because the query spreads
         * BasicEventPersonInfo, which in turn spreads UserInfo and Aggregation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MyEventConnectionsQuery(\$eventId: ID!, \$cursor: Core_CursorPaginationInput) { eventConnections: Core_listEventPeople(eventId: \$eventId, cursor: \$cursor, filters: [{ isConnectedOrSentRequest: true } ]) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"
        const val OPERATION_NAME: String = "MyEventConnectionsQuery"
    }
}
