/*
 * Defines an Apollo GraphQL mutation that joins the event with a given ID and types its response.
 * The generated variables adapter writes eventId into the request. The response adapter parses the
 * reply into Data, whose payload holds an Event built from the EventBasicInfo fragment, a list of
 * errors built from the PayloadError fragment, or neither. The operation's id, name and document
 * all come from the companion object's constants.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinOrganizationEventMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinOrganizationEventMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.JoinOrganizationEventMutationSelections

/**
 * eventId fills the non-null ID! variable, so it must be a server event ID; as a data class, two
 * mutations with the same eventId compare equal.
 */
data class JoinOrganizationEventMutation(
  val eventId: String
) : Mutation<JoinOrganizationEventMutation.Data> {
  /**
   * With persisted queries in use, Apollo can send this hash instead of the full document text.
   */
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun name(): String = OPERATION_NAME
  
  /**
   * The adapter writes this instance's eventId under the name eventId, which must match the
   * $eventId variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinOrganizationEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
  
  /**
   * obj() wraps the generated object adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = JoinOrganizationEventMutation_ResponseAdapter.Data.obj()
  
  /**
   * Builds the root field "data" of the Mutation type with the generated selection tree, which
   * Apollo uses to walk the response, for example when normalizing it into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", 
    com.dravono.apps.android.coreapi.type.Mutation.type).selections(JoinOrganizationEventMutationSelections.__root).build(
      )
  
  data class Data(
    val payload: Payload
  ) : Mutation.Data
  
  /**
   * Both fields are nullable, so callers must handle a payload with neither, one or both set.
   */
  data class Payload(
    val event: Event?,
    val errors: List<Error>?
  )
  
  /**
   * __typename is selected alongside the fragment spread, and the fragment data is kept whole in
   * eventBasicInfo rather than flattened into Event.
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
    const val OPERATION_ID: String =
        "5b3720d394226519d7896b54b14c6c068e0955cce7ba73246023c3dae2ec9c5a"
    
    const val OPERATION_NAME: String = "JoinOrganizationEventMutation"
    
    /**
     * ${'$'} puts a literal dollar sign in the string so Kotlin does not read $eventId as a
     * template. The alias payload: maps Core_joinOrganizationEvent onto Data.payload. Every
     * fragment that EventBasicInfo reaches, directly or through other fragments, is defined in the
     * text because the server needs all of them.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinOrganizationEventMutation(${'$'}eventId: ID!) { payload: Core_joinOrganizationEvent(input: { eventId: ${'$'}eventId } ) { event { __typename ...EventBasicInfo } errors { __typename ...PayloadError } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PayloadError on Core_PayloadError { code message }"
  }
}
