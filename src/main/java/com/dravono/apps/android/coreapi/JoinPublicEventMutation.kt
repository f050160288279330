package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinPublicEventMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinPublicEventMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.JoinPublicEventMutationSelections

data class JoinPublicEventMutation(
  val eventId: String
) : Mutation<JoinPublicEventMutation.Data> {
  override fun adapter(): Adapter<Data> = JoinPublicEventMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and typed as the schema's Mutation. The field tree comes from the
   * generated selections, not from parsing the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinPublicEventMutationSelections.__root)
      .build()

  /**
   * Writes eventId as the required ID! variable named in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinPublicEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val payload: Payload
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a response may carry an event, errors, both or neither.
   */
  data class Payload(
    val event: Event?,
    val errors: List<Error>?
  )

  /**
   * __typename is requested so the EventBasicInfo fragment can be matched against the concrete
   * type.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  data class Error(
    val __typename: String,
    val payloadError: PayloadError
  )

  companion object {
    /**
     * Identifies this exact document text, so the server can receive the id in place of the full
     * query. Changing OPERATION_DOCUMENT without updating this id puts the two out of step.
     */
    const val OPERATION_ID: String = "c2a3ea63b31eb1ac1c7820042acff0f0aec716322b6bc0bafe5a7ce257aed75f"

    /**
     * The leading backslash in \$eventId keeps Kotlin from treating it as a string template, so
     * the server receives the GraphQL variable $eventId. Every fragment spread, directly or
     * nested, is defined in this text. The alias "payload:" is what maps the result onto
     * Data.payload.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinPublicEventMutation(\$eventId: ID!) { payload: Core_joinPublicEvent(input: { eventId: \$eventId } ) { event { __typename ...EventBasicInfo } errors { __typename ...PayloadError } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PayloadError on Core_PayloadError { code message }"

    const val OPERATION_NAME: String = "JoinPublicEventMutation"
  }
}
