/*
 * Builds a GraphQL query that loads the full data of one community from its id. The id is the only
 * variable: the variables adapter writes it, and the document passes it as the single entry of the
 * ids filter on Core_communities. Because of this, the reply is a list of nodes rather than one
 * object. The response adapter reads each node into a __typename plus the data of the Community
 * fragment, which pulls in views, themes, a profile and several event lists. rootField() hands the
 * same selection tree to the cache.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CommunityQuerySelections

/**
 * Silences IDE inspections that the names and style here would trip, such as the __typename
 * properties.
 */
@Suppress(
  names = arrayOf(
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
    "RemoveRedundantQualifierName",
    "SpellCheckingInspection",
  ),
)
/**
 * Must be non-null because the document declares $id as ID!.
 */
data class CommunityQuery(
  val id: String,
) : Query<CommunityQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = CommunityQuery_ResponseAdapter.Data.obj()


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Roots the selection tree at a field named data of the schema's Query type; these selections
   * must match the document for cached reads and writes to line up with network results.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(CommunityQuerySelections.__root).build()

  /**
   * community is an alias for Core_communities, so its value is a connection that holds a nodes
   * list, not a single community; callers pick from nodes.
   */
  data class Data(
    val community: Community,
  ) : Query.Data

  data class Community(
    val nodes: List<Node>,
  )

  /**
   * The property type is fully qualified because the nested Community class would otherwise shadow
   * the fragment class of the same name.
   */
  data class Node(
    val __typename: String,
      val community: com.dravono.apps.android.coreapi.fragment.Community,
  )

  /**
   * The document must define every fragment it spreads, directly or through other fragments, or a
   * GraphQL server rejects it; Community reaches EventBasicInfo, EventViewFragment and the rest
   * this way. The event lists in Community use fixed page sizes: upcoming takes the first 3 sorted
   * ascending by start, past takes 3 and ongoing takes 10 sorted descending, and suggestedEvents
   * takes 6 ascending. Aliases such as id: _id in EventBasicInfo and externalRegistrationUrl: url
   * rename fields in the response, so the adapters read the alias names.
   */
  companion object {
    const val OPERATION_ID: String =
        "674a81b2c06adcd2e1c4b4635b8804ce063543a85e420925989e593204dd7e51"

    /**
     * The query document to send to the server for execution.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CommunityQuery(${'$'}id: ID!) { community: Core_communities(filter: { ids: [${'$'}id] } ) { nodes { __typename ...Community } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyCommunityView on Core_CommunityViewMyCommunity { __typename ...EventView tabs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment CommunityViewFragment on Core_CommunityView { __typename ...BravanoEventView ...MyCommunityView ...ProductsEventView }  fragment Address on Core_Address { street city type zipCode state country place }  fragment EventPerson on Core_EventPerson { address { __typename ...Address } biography email firstName jobTitle lastName organization mobilePhone { formattedNumber } landlinePhone { formattedNumber } photoUrl websiteUrl hasPendingChanges }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment Community on Core_Community { bannerImageUrl description logoUrl title id name contents { views { __typename ...CommunityViewFragment } } themes { isDefault theme { primaryColor textColor buttonsColor } } profile { __typename ...EventPerson } upcoming: events(cursor: { first: 3 } , sort: [{ field: BEGINS_AT order: ASC } ], filter: { timeStatus: UPCOMING } ) { nodes { __typename ...EventBasicInfo } totalCount } past: events(cursor: { first: 3 } , sort: [{ field: BEGINS_AT order: DESC } ], filter: { timeStatus: PAST } ) { nodes { __typename ...EventBasicInfo } totalCount } ongoing: events(cursor: { first: 10 } , sort: [{ field: BEGINS_AT order: DESC } ], filter: { timeStatus: ON_GOING } ) { nodes { __typename ...EventBasicInfo } totalCount } suggestedEvents(cursor: { first: 6 } , sort: [{ field: BEGINS_AT order: ASC } ]) { nodes { __typename ...EventBasicInfo } totalCount } }"

    const val OPERATION_NAME: String = "CommunityQuery"
  }
}
