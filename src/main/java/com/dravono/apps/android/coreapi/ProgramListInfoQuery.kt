/*
 * Defines a GraphQL query operation for the Apollo client. It holds the query variables, writes
 * them to JSON through the variables adapter, and reads responses into the nested data classes
 * below through the response adapter. The query has three aliased root fields. filterData reads
 * the planning list view by viewId alone to get its filter definitions. data reads the same view,
 * narrowed by search and filters, to get navigation aggregations and a total planning count.
 * eventConfig reads the event by eventId.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramListInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramListInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Aggregation
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.selections.ProgramListInfoQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * viewId and eventId are required. For the other variables, Optional separates leaving a variable
 * unset (Absent, the default) from giving it a value. Because the inner types of filters and
 * timezone are nullable, those two can also be set explicitly to null.
 */
data class ProgramListInfoQuery(
    val viewId: String,
    val eventId: String,
    val search: Optional<String> = Optional.Absent,
    val filters: Optional<List<Core_EventPlanningListViewFilterInput>?> = Optional.Absent,
    val timezone: Optional<String?> = Optional.Absent
) : Query<ProgramListInfoQuery.Data> {
    /**
     * Turns response JSON into Data. obj() wraps the generated object adapter so it can be
     * returned as an Adapter<Data>.
     */
    override fun adapter(): Adapter<Data> = ProgramListInfoQuery_ResponseAdapter.Data.obj()

    /**
     * Names the fully qualified generated type because the imported Query interface shadows it in
     * this file. The selections for the root come from the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
        .selections(ProgramListInfoQuerySelections.__root)
        .build()

    /**
     * Passes this instance to the variables adapter, so every property above is a candidate
     * variable in the written JSON.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = ProgramListInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Returns the fixed operation id constant, not anything derived from the variables, so every
     * instance reports the same id.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME



    /**
     * Each property matches one alias in the query document. Data1 carries that name because Data
     * is already taken by this class.
     */
    data class Data(
        val filterData: ProgramListInfoQuery.FilterData,
        val data: ProgramListInfoQuery.Data1,
        val eventConfig: ProgramListInfoQuery.EventConfig
    ) : Query.Data

    data class FilterData(
        val filters: List<ProgramListInfoQuery.Filter>
    )

    /**
     * Pairs the runtime __typename with the fields read through the EventFilter fragment.
     */
    data class Filter(
        val __typename: String,
        val eventFilter: EventFilter
    )

    /**
     * Both the navigation list and its entries are nullable, so callers must handle a missing list
     * and null items separately.
     */
    data class Data1(
        val navigation: List<ProgramListInfoQuery.Navigation?>?,
        val plannings: ProgramListInfoQuery.Plannings
    )

    data class Navigation(
        val __typename: String,
        val aggregation: Aggregation
    )

    /**
     * totalCount comes from the search- and filter-narrowed view, not from the unfiltered
     * filterData view.
     */
    data class Plannings(
        val totalCount: Int
    )

    /**
     * id is aliased from the event's _id field in the query document.
     */
    data class EventConfig(
        val id: String,
        val title: String,
        val isVisibleAsAttendee: Boolean
    )

    companion object {
        const val OPERATION_ID: String = "f1f26d5baef092dc5260a9f5ec9083945aaa7de4c74967c5f7b79a51b45faa48"

        /**
         * The minimized GraphQL document of this operation.
         * The un-minimized version is:
         *
         * query ProgramListInfoQuery($viewId: ID!, $eventId: ID!, $search: String, $filters: [Core_EventPlanningListViewFilterInput!], $timezone: String) {
         *   filterData: Core_eventPlanningListView(viewId: $viewId) {
         *     filters {
         *       __typename
         *       ...EventFilter
         *     }
         *   }
         *   data: Core_eventPlanningListView(viewId: $viewId, search: $search, filters: $filters) {
         *     navigation(timezone: $timezone) {
         *       __typename
         *       ...Aggregation
         *     }
         *     plannings {
         *       totalCount
         *     }
         *   }
         *   eventConfig: Core_event(_id: $eventId) {
         *     id: _id
         *     title
         *     isVisibleAsAttendee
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
         * fragment Aggregation on Core_Aggregation {
         *   aggregationId
         *   size
         *   value {
         *     __typename
         *     ... on Core_AggregationDateValue {
         *       date
         *     }
         *     ... on Core_AggregationTextValue {
         *       text
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "query ProgramListInfoQuery(${'$'}viewId: ID!, ${'$'}eventId: ID!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}timezone: String) { filterData: Core_eventPlanningListView(viewId: ${'$'}viewId) { filters { __typename ...EventFilter } } data: Core_eventPlanningListView(viewId: ${'$'}viewId, search: ${'$'}search, filters: ${'$'}filters) { navigation(timezone: ${'$'}timezone) { __typename ...Aggregation } plannings { totalCount } } eventConfig: Core_event(_id: ${'$'}eventId) { id: _id title isVisibleAsAttendee } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

        /**
         * Must stay equal to the operation name written in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "ProgramListInfoQuery"
    }
}
