/*
 * Describes one GraphQL read of an event's people list view, together with that event's config, as
 * an Apollo Kotlin Query. The data class holds the operation's variables. Apollo calls
 * serializeVariables to write them through the variables adapter, sends the document text or its
 * id, and reads the reply with the response adapter into the nested Data classes. Those classes
 * mirror the selection set: one view with three paged person lists and optional filters, sort and
 * view mode, plus a small event record.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.PeopleListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput

/**
 * The Optional fields default to Absent, which is not the same as Present(null). viewId, eventId
 * and the two flags have no default, matching the non-null variables declared in the document.
 */
data class PeopleListQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val eventId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val filters: Optional<List<Core_EventPeopleListViewFilterInput>?> =
      Optional.Absent,
  val includeFilters: Boolean,
  val includeSelf: Boolean,
  val sort: Optional<Core_EventPeopleSortInput?> = Optional.Absent,
) : Query<PeopleListQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the top-level JSON object of
   * the reply is read into Data.
   */
  override fun adapter(): Adapter<Data> = PeopleListQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Query type and carries the generated selection tree,
   * so Apollo can walk the response field by field instead of parsing the document text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
          .selections(PeopleListQuerySelections.__root).build()

  /**
   * Writes this instance's variables as JSON. The adapter receives the whole query object, not a
   * separate variables map.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    PeopleListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val view: View,
    val eventConfig: EventConfig,
  ) : Query.Data

  /**
   * filters is nullable because the document selects it only when includeFilters is true, so
   * includeFilters = false yields filters == null. The three person lists have the same shape, but
   * each gets its own Kotlin types.
   */
  data class View(
    val eventPeople: EventPeople,
    val eventPeopleListSort: Core_EventPeopleListViewSort,
    val filters: List<Filter>?,
    val onlinePeople: OnlinePeople,
    @Deprecated("Use recommendations instead")
    val recommendedPeople: RecommendedPeople?,
    val viewMode: Core_EventPeopleListViewModeEnum,
  )

  /**
   * Only this list uses the cursor, includeSelf and sort variables. onlinePeople and
   * recommendedPeople are always requested with first: 10.
   */
  data class EventPeople(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>,
  )

  /**
   * __typename is kept next to the fragment data because the document selects it alongside the
   * PageInfoBis spread. Node, Filter and the numbered copies follow the same pattern.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  data class Node(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class Filter(
    val __typename: String,
    val eventFilter: EventFilter,
  )

  data class OnlinePeople(
    val pageInfo: PageInfo1,
    val totalCount: Int,
    val nodes: List<Node1>,
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class RecommendedPeople(
    val pageInfo: PageInfo2,
    val totalCount: Int,
    val nodes: List<Node2>,
  )

  data class PageInfo2(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  data class Node2(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  /**
   * id is filled from the event's _id field through the alias in the document.
   */
  data class EventConfig(
    val id: String,
    val title: String,
    val isVisibleAsAttendee: Boolean,
  )

  companion object {
    /**
     * Returned by id() as an identifier for this operation that does not require the full document
     * text.
     */
    const val OPERATION_ID: String =
        "3fcd1c879392d28158e5952b316c0ea014e41e08eec3f935a65a660dd747cea0"

    const val OPERATION_NAME: String = "PeopleListQuery"

    /**
     * This text must stay in step with the selection classes and adapters, which read exactly the
     * fields named here, including the aliases view, eventPeople, eventConfig and id.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query PeopleListQuery(\$viewId: ID!, \$search: String, \$eventId: ID!, \$cursor: Core_CursorPaginationInput, \$filters: [Core_EventPeopleListViewFilterInput!], \$includeFilters: Boolean!, \$includeSelf: Boolean!, \$sort: Core_EventPeopleSortInput) { view: Core_eventPeopleListView(viewId: \$viewId, search: \$search, filters: \$filters) { eventPeople: people(cursor: \$cursor, includeSelf: \$includeSelf, sort: \$sort) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPersonInfo } } eventPeopleListSort filters @include(if: \$includeFilters) { __typename ...EventFilter } onlinePeople(cursor: { first: 10 } ) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPersonInfo } } recommendedPeople(cursor: { first: 10 } ) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicEventPersonInfo } } viewMode } eventConfig: Core_event(_id: \$eventId) { id: _id title isVisibleAsAttendee } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }"
  }
}
