/*
 * Describes one GraphQL query that fetches a page of exhibitors from an exhibitor list view, along
 * with optional filter definitions and event details, and defines the typed shape of its result.
 * Apollo's runtime reads name, id and document to build the request, calls serializeVariables to
 * write the constructor parameters as variables, and uses adapter to parse the JSON response into
 * Data. The nested data classes follow the response tree: Data holds List and EventConfig, and
 * List holds the Bravano page, filters, sort and view mode. The two Boolean parameters drive
 * @include directives, so the fields they guard come back null when a flag is false.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BravanoListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BravanoListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.BravanoListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort

/**
 * Each constructor parameter becomes a query variable. Optional.Absent leaves a variable out of
 * the request, while Optional.Present(null) sends an explicit null. For example, keeping the
 * default search means no search argument is sent. eventId is declared ID! in the document, so it
 * must be supplied even when eventIdExists is false.
 */
data class BravanoListQuery(
    val viewId: String,
    val search: Optional<String?> = Optional.Absent,
    val eventId: String,
    val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
    val filters: Optional<kotlin.collections.List<Core_EventExhibitorListViewFilterInput>?> = Optional.Absent,
    val includeFilters: Boolean,
    val eventIdExists: Boolean
) : Query<BravanoListQuery.Data> {
    /**
     * Returns the fixed OPERATION_ID, so every instance shares one identifier whatever its
     * variable values are.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes the fields of this instance into the JSON
     * variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BravanoListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the response adapter so that it reads and writes a JSON object rather than a
     * bare value.
     */
    override fun adapter(): Adapter<Data> = BravanoListQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named "data", typed as the schema Query type, with the selection tree
     * from BravanoListQuerySelections; Apollo's cache walks the response with it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.dravono.apps.android.coreapi.type.Query.type
    )
        .selections(selections = BravanoListQuerySelections.__root)
        .build()

    data class Data(
        val list: List,
        val eventConfig: EventConfig?
    ) : Query.Data

    /**
     * filters is null when includeFilters is false. exhibitorListSort and viewMode are always
     * requested.
     */
    data class List(
        val bravano: Bravano,
        val filters: kotlin.collections.List<Filter>?,
        val exhibitorListSort: Core_EventExhibitorListViewSort,
        val viewMode: Core_EventExhibitorListViewModeEnum
    )

    /**
     * __typename and the EventFilter fragment fields are read from the same JSON object.
     */
    data class Filter(
        val __typename: String,
        val eventFilter: EventFilter
    )

    data class EventConfig(
        val id: String,
        val title: String
    )

    /**
     * Holds one page of exhibitors. nodes contains only the current page, and totalCount is the
     * count the server reports.
     */
    data class Bravano(
        val pageInfo: PageInfo,
        val totalCount: Int,
        val nodes: kotlin.collections.List<Node>
    )

    /**
     * The PageInfoBis fragment carries startCursor, endCursor, hasNextPage and hasPreviousPage for
     * moving between pages.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfoBis: PageInfoBis
    )

    /**
     * withEvent is null when eventIdExists is false because the field is then excluded from the
     * request. basicExhibitorInfo is always present.
     */
    data class Node(
        val __typename: String,
        val withEvent: WithEvent?,
        val basicExhibitorInfo: BasicExhibitorInfo
    )

    /**
     * Carries the event-scoped fields of the BasicExhibitorWithEvent fragment, which are the
     * bookmark flag and booths.
     */
    data class WithEvent(
        val __typename: String,
        val basicExhibitorWithEvent: BasicExhibitorWithEvent
    )

    companion object {
        const val OPERATION_ID: String = "d18a2916959a6fd362e3d64374b64547bc05072aafac1f90e9fabaeffbeabdb2"
        /**
         * Matches the operation name declared in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "BravanoListQuery"
        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * query BravanoListQuery($viewId: ID!, $search: String, $eventId: ID!, $cursor: Core_CursorPaginationInput, $filters: [Core_EventExhibitorListViewFilterInput!], $includeFilters: Boolean!, $eventIdExists: Boolean!) {
         *   list: Core_eventExhibitorListView(viewId: $viewId, search: $search, filters: $filters) {
         *     bravano(cursor: $cursor) {
         *       pageInfo {
         *         __typename
         *         ...PageInfoBis
         *       }
         *       totalCount
         *       nodes {
         *         __typename
         *         ...BasicExhibitorInfo
         *         withEvent(eventId: $eventId) @include(if: $eventIdExists) {
         *           __typename
         *           ...BasicExhibitorWithEvent
         *         }
         *       }
         *     }
         *     filters @include(if: $includeFilters) {
         *       __typename
         *       ...EventFilter
         *     }
         *     exhibitorListSort
         *     viewMode
         *   }
         *   eventConfig: Core_event(_id: $eventId) @include(if: $eventIdExists) {
         *     id: _id
         *     title
         *   }
         * }
         * fragment PageInfoBis on Core_PageInfo {
         *   startCursor
         *   endCursor
         *   hasNextPage
         *   hasPreviousPage
         * }
         * fragment BasicExhibitorInfo on Core_Exhibitor {
         *   id: _id
         *   name
         *   description
         *   logoUrl
         *   type
         *   groupBy {
         *     name
         *   }
         *   banner {
         *     imageUrl
         *   }
         *   community {
         *     id
         *   }
         *   isBookmarkedOnCommunityLevel: isBookmarked
         * }
         * fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent {
         *   isBookmarked
         *   booths {
         *     id
         *     name
         *   }
         * }
         * fragment EventFilter on Core_EventFilter {
         *   id
         *   name
         *   displayName
         *   display
         *   values {
         *     id: _id
         *     value
         *     name
         *     color
         *     path {
         *       value
         *       text
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "query BravanoListQuery(\$viewId: ID!, \$search: String, \$eventId: ID!, \$cursor: Core_CursorPaginationInput, \$filters: [Core_EventExhibitorListViewFilterInput!], \$includeFilters: Boolean!, \$eventIdExists: Boolean!) { list: Core_eventExhibitorListView(viewId: \$viewId, search: \$search, filters: \$filters) { bravano(cursor: \$cursor) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) @include(if: \$eventIdExists) { __typename ...BasicExhibitorWithEvent } } } filters @include(if: \$includeFilters) { __typename ...EventFilter } exhibitorListSort viewMode } eventConfig: Core_event(_id: \$eventId) @include(if: \$eventIdExists) { id: _id title } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }"
    }
}
