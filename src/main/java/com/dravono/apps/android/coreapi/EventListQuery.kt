/*
 * Models one GraphQL query that fetches a page of events for one community, holding the query's
 * variables as properties. A client calls serializeVariables to write those variables as JSON next
 * to the text from document(), or sends id() as a fixed operation identifier. It then uses
 * adapter() to parse the response into the nested Data, Communities, Node, Events, Node1 and
 * PageInfo classes. rootField() describes the same selection tree, starting at the data field.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.EventListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import java.io.IOException

/**
 * Only communityId is required. For the other variables, Optional.Absent marks a value as not
 * supplied, which is distinct from Present(null); only order's nullable type permits an explicit
 * null.
 */
data class EventListQuery(
    val communityId: String,
    val filter: Optional<Core_EventsFilterInput> = Optional.Absent,
    val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
    val order: Optional<Core_SortOrderEnum?> = Optional.Absent
) : Query<EventListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to EventListQuery_VariablesAdapter, passing this instance so each property is
   * written under its variable name; any IOException from the writer propagates.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = EventListQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object for the response's
   * data field.
   */
  override fun adapter(): Adapter<Data> = EventListQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the schema Query type, with the selections from
   * EventListQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(EventListQuerySelections.__root).build()

  /**
   * The nesting follows the document: data, then communities (filtered by ids containing
   * communityId), then each community node's events page.
   */
  data class Data(
    val communities: Communities
  ) : Query.Data

  data class Communities(
    val nodes: List<Node>
  )

  data class Node(
    val events: Events
  )

  /**
   * nodes holds the events of one page, sorted by BEGINS_AT, and pageInfo describes that page's
   * cursors.
   */
  data class Events(
    val nodes: List<Node1>,
    val pageInfo: PageInfo
  )

  /**
   * __typename is kept next to the EventBasicInfo fragment data because the document selects it
   * alongside the fragment spread.
   */
  data class Node1(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  /**
   * The PageInfoBis fragment selects startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "e900e7c9291aefd79da1255c5df4b028938a29c1ec3f4399c2be764e5a8bb6b1"

    const val OPERATION_NAME: String = "EventListQuery"

    /**
     * A getter, so the string is built on each access. The ${'$'} templates yield literal dollar
     * signs for GraphQL variables, and every fragment the query spreads is appended after the
     * query text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query EventListQuery(${'$'}communityId: ID!, ${'$'}filter: Core_EventsFilterInput, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}order: Core_SortOrderEnum) { communities: Core_communities(filter: { ids: [${'$'}communityId] } ) { nodes { events(cursor: ${'$'}cursor, filter: ${'$'}filter, sort: [{ field: BEGINS_AT order: ${'$'}order } ]) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"
  }
}
