/*
 * Apollo query that loads one community's suggested events one page at a time, sorted by start
 * time from earliest to latest. The data class holds the two variables, and serializeVariables
 * hands them to the generated variables adapter when a request is built. The response is parsed by
 * the adapter from adapter() into a tree of nested classes: Data, then Communities, then Node,
 * then SuggestedEvents, which holds both event entries (Node1) and PageInfo. id(), document() and
 * name() all return the companion constants, so every instance sends the same operation text with
 * only the variables changing.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SuggestedEventsListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.SuggestedEventsListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

import java.io.IOException

/**
 * communityId is placed as the single element of the ids filter. cursor defaults to
 * Optional.Absent, which Apollo treats as a variable that was not supplied, unlike an explicit
 * null, so the first page can be asked for without building a pagination input.
 */
public data class SuggestedEventsListQuery(
  public val communityId: String,
  public val cursor: Optional<Core_CursorPaginationInput> =
      Optional.Absent
) : Query<SuggestedEventsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so the JSON "data" object is read into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = SuggestedEventsListQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes communityId and cursor as the request's JSON variables, using the custom scalar
    // adapters for any custom types.
    SuggestedEventsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Roots the selection set at a field named "data" of the schema's Query type, which Apollo uses
   * to walk the response when normalizing it into its cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(SuggestedEventsListQuerySelections.__root).build()

  public data class Data(
    public val communities: Communities
  ) : Query.Data

  /**
   * Stays a list even though the filter names only one community id, so callers read the suggested
   * events from its entries.
   */
  public data class Communities(
    public val nodes: List<Node>
  )

  /**
   * Nullable because the schema allows suggestedEvents to be missing on a community.
   */
  public data class Node(
    public val suggestedEvents: SuggestedEvents?
  )

  public data class SuggestedEvents(
    public val nodes: List<Node1>,
    public val pageInfo: PageInfo
  )

  /**
   * __typename is kept next to the fragment so the response adapter can tell which concrete type
   * it has when reading EventBasicInfo.
   */
  public data class Node1(
    public val __typename: String,
    public val eventBasicInfo: EventBasicInfo
  )

  public data class PageInfo(
    public val __typename: String,
    public val pageInfoBis: PageInfoBis
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d06a5ecabe67e39dff9c41535cbe6de29041524feff5dad27f2fdcf14ebcfc35"

    /**
     * Built on each access. ${'$'} emits a literal dollar sign so Kotlin does not treat
     * $communityId or $cursor as string templates. Every fragment that EventBasicInfo and
     * PageInfoBis pull in is appended after the query so the server receives a complete document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SuggestedEventsListQuery(${'$'}communityId: ID!, ${'$'}cursor: Core_CursorPaginationInput) { communities: Core_communities(filter: { ids: [${'$'}communityId] } ) { nodes { suggestedEvents(cursor: ${'$'}cursor, sort: [{ field: BEGINS_AT order: ASC } ]) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    public const val OPERATION_NAME: String = "SuggestedEventsListQuery"
  }
}
