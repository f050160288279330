/*
 * Declares one GraphQL query that fetches three event lists in a single request: ongoing and
 * upcoming events sorted by start time ascending, past events sorted descending, and suggested
 * events, each capped by its own limit. The query object gives its id, text and name from the
 * companion constants. It writes its three limits as request variables through the variables
 * adapter. It parses the reply through the response adapter into the nested Data classes, and
 * rootField links the selection tree to the schema's Query type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.GeneralInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.GeneralInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.GeneralInfoQuerySelections

/**
 * The three properties fill $upcomingLimit, $pastLimit and $suggestedLimit, all declared Int! in
 * the document, so none can be null; as a data class, two queries with equal limits compare equal.
 */
data class GeneralInfoQuery(
  val upcomingLimit: Int,
  val pastLimit: Int,
  val suggestedLimit: Int,
) : Query<GeneralInfoQuery.Data> {
  /**
   * Returns the fixed constant as is; nothing here derives it from OPERATION_DOCUMENT at runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole object, so the adapter reads all three limits from it.
    GeneralInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the generated Data adapter so it reads the reply as a JSON object.
    return GeneralInfoQuery_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
      .selections(GeneralInfoQuerySelections.__root)
      .build()

  /**
   * Each alias is nullable, so a null upcoming, past or suggested field in the reply becomes null
   * here instead of failing the whole Data.
   */
  data class Data(
    val upcoming: Upcoming?,
    val past: Past?,
    val suggested: Suggested?,
  ) : Query.Data

  /**
   * Upcoming and Past have nullable nodes and pageInfo, while Suggested has non-null ones,
   * following how the document's fields are typed.
   */
  data class Upcoming(
    val nodes: List<Node>?,
    val pageInfo: PageInfo?,
  )

  /**
   * Node, Node1 and Node2 share one shape: __typename plus the EventBasicInfo fragment data. Each
   * list field gets its own type.
   */
  data class Node(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  data class Past(
    val nodes: List<Node1>?,
    val pageInfo: PageInfo1?,
  )

  data class Node1(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo,
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  data class Suggested(
    val nodes: List<Node2>,
    val pageInfo: PageInfo2,
  )

  data class Node2(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo,
  )

  /**
   * Uses PageInfoBis (startCursor, endCursor) instead of PageInfo (totalEdges, nextCursor),
   * because suggested's pageInfo is Core_PageInfo, not Core_PageInfoType.
   */
  data class PageInfo2(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String =
        "2f247fbdde6e4a8bc494896b12d9cf99f1ea0cdfd40dc50f700d95bd75defa4b"

    /**
     * A getter, so the raw string is rebuilt on each access; ${'$'} puts a literal dollar sign
     * before each variable name. The text lists every fragment that EventBasicInfo, PageInfo and
     * PageInfoBis reach, down to the EventView subtypes.
     */
    val OPERATION_DOCUMENT: String
      get() = """query GeneralInfoQuery(${'$'}upcomingLimit: Int!, ${'$'}pastLimit: Int!, ${'$'}suggestedLimit: Int!) { upcoming: Core_events(first: ${'$'}upcomingLimit, sort: [{ field: BEGINS_AT order: ASC } ], filters: [{ eventStatus: ON_GOING } ,{ eventStatus: UPCOMING } ]) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfo } } past: Core_events(first: ${'$'}pastLimit, sort: [{ field: BEGINS_AT order: DESC } ], filters: [{ eventStatus: PAST } ]) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfo } } suggested: Core_suggestedEvents(cursor: { first: ${'$'}suggestedLimit } ) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"""

    /**
     * Must match the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GeneralInfoQuery"
  }
}
