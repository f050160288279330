package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventBasicInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventBasicInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.selections.EventBasicInfoQuerySelections

/**
 * With the default Optional.Absent, the id variable is left out of the request, so Core_event is
 * called without a value for $id.
 */
data class EventBasicInfoQuery(
  val id: Optional<String> = Optional.Absent,
) : Query<EventBasicInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * This is the text sent to the server. It includes every fragment that is referenced, since the
   * server rejects a spread with no definition. Each $ is written as ${'$'} so Kotlin keeps a
   * literal "$id" instead of treating it as a template.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes only the variables that are present; an Absent id adds nothing.
    EventBasicInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parsing follows this adapter, not the document string, so editing the string alone does not
   * change what is read.
   */
  override fun adapter(): Adapter<Data> = EventBasicInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape as field selections on the root Query type. It must describe the
   * same fields as OPERATION_DOCUMENT, because the cache reads and writes records through these
   * selections rather than through the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventBasicInfoQuerySelections.__root)
      .build()

  /**
   * event is non-nullable, so Data can only be built with an event present.
   */
  data class Data(
    val event: Event,
  ) : Query.Data

  /**
   * __typename is selected alongside the fragment so the type of the returned event is known when
   * the fragment is applied.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo,
  )

  companion object {
    /**
     * Identifies the operation apart from its text. It has to change whenever OPERATION_DOCUMENT
     * changes, or anything that looks operations up by id will see a different query.
     */
    const val OPERATION_ID: String = "114fe8004f7e4212d51142546d51f9d3a69718c70e6ba0370d9dd9020a5cfaad"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * query EventBasicInfoQuery($id: ID) {
     *   event: Core_event(_id: $id) {
     *     __typename
     *     ...EventBasicInfo
     *   }
     * }
     * fragment EventBasicInfo on Core_Event {
     *   id: _id
     *   title
     *   beginsAt(format: ISO8601)
     *   bannerUrl
     *   endsAt(format: ISO8601)
     *   type
     *   slug
     *   timezone
     *   contents {
     *     views {
     *       __typename
     *       ...EventViewFragment
     *     }
     *   }
     *   userStatus {
     *     isAdmin
     *     isAttending
     *   }
     *   registrationSettings {
     *     __typename
     *     ...RegistrationSettings
     *   }
     *   community {
     *     id
     *   }
     * }
     * fragment RegistrationSettings on Core_RegistrationSettings {
     *   externalRegistrationUrl: url
     *   type
     * }
     * fragment MapsEventView on Core_EventMapsView {
     *   __typename
     *   ...EventView
     *   id
     *   mapsApiKey
     *   mapsVenueId
     *   mapsProvider
     *   name
     * }
     * fragment EventView on Core_EventViewInterface {
     *   id
     *   name
     *   color
     *   iconUrl
     *   backgroundImageUrl
     * }
     * fragment BravanoEventView on Core_EventExhibitorListView {
     *   __typename
     *   ...EventView
     * }
     * fragment BadgeEventView on Core_EventBadgeView {
     *   __typename
     *   ...EventView
     *   badgeType
     *   badges {
     *     code
     *     url
     *   }
     * }
     * fragment MyVisitEventView on Core_EventMyVisitView {
     *   __typename
     *   ...EventView
     *   tabs
     * }
     * fragment ProductsEventView on Core_EventProductListView {
     *   __typename
     *   ...EventView
     *   category {
     *     __typename
     *     ... on Core_ProductCategory {
     *       __typename
     *       ...ProductCategory
     *     }
     *   }
     *   viewMode
     * }
     * fragment FeedEventView on Core_EventFeedView {
     *   __typename
     *   ...EventView
     * }
     * fragment RedirectEventView on Core_EventRedirectUrlView {
     *   __typename
     *   ...EventView
     *   redirectUrl
     *   redirectUrlOpenAs
     * }
     * fragment ProductCategory on Core_ProductCategory {
     *   id
     *   name
     *   color
     *   imageUrl
     * }
     * fragment EventViewFragment on Core_EventView {
     *   __typename
     *   ...BadgeEventView
     *   ...ChatroomEventView
     *   ...BravanoEventView
     *   ...MyVisitEventView
     *   ...PeopleListEventView
     *   ...ProgramEventView
     *   ...RedirectEventView
     *   ...ProductsEventView
     *   ...MapsEventView
     *   ...FeedEventView
     * }
     * fragment ChatroomEventView on Core_EventChatroomView {
     *   __typename
     *   ...EventView
     * }
     * fragment PeopleListEventView on Core_EventPeopleListView {
     *   __typename
     *   ...EventView
     * }
     * fragment ProgramEventView on Core_EventPlanningListView {
     *   __typename
     *   ...EventView
     *   displayMode
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "query EventBasicInfoQuery(${'$'}id: ID) { event: Core_event(_id: ${'$'}id) { __typename ...EventBasicInfo } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }"

    /**
     * Must match the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "EventBasicInfoQuery"
  }
}
