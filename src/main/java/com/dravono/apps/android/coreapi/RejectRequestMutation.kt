/*
 * Declines a request by its id and, in the same GraphQL mutation, marks that id as a seen
 * notification, then reads back the affected requests. serializeVariables writes the single id
 * variable, and adapter() parses the response JSON into Data. rootField() supplies the compiled
 * selection tree that Apollo uses to handle the result. id(), document() and name() all return
 * constants from the companion object, so every instance sends the same operation text and differs
 * only in its id.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RejectRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RejectRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.RejectRequestMutationSelections

/**
 * The one id fills $id in two places: the id argument of Core_declineRequest and the only element
 * of the ids list passed to Core_setNotificationsAsSeen.
 */
data class RejectRequestMutation(
  val id: String
) : Mutation<RejectRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the object's fields as the operation's variables, so the JSON
   * carries just the id.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RejectRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object; the result of the
   * mutation is parsed into Data here.
   */
  override fun adapter(): Adapter<Data> = RejectRequestMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, and its children come from
   * the generated selections, which mirror the selection set in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type).selections(RejectRequestMutationSelections.__root).build()

  /**
   * Field names follow the aliases requestDecline and request in the document; request is a list
   * because the notifications field is selected as one.
   */
  data class Data(
    val requestDecline: RequestDecline,
    val request: List<Request>
  ) : Mutation.Data

  /**
   * onCore_RequestInterface is null unless the returned __typename implements
   * Core_RequestInterface, matching the inline fragment that selects id.
   */
  data class RequestDecline(
    val __typename: String,
    /**
     * Represents a type that can be used to make requests
     */
    val onCore_RequestInterface: OnCore_RequestInterface?
  )

  /**
   * Represents a type that can be used to make requests
   */
  data class OnCore_RequestInterface(
    val id: String
  )

  /**
   * Per the fragment type conditions, connectionRequest is filled for
   * Core_ConnectionRequestReceived elements and meetingRequest for Core_MeetingRequestReceived;
   * other types leave both null.
   */
  data class Request(
    val __typename: String,
    /**
     * Base definition of a connection request
     */
    val connectionRequest: ConnectionRequest?,
    /**
     * Base definition of a meeting request
     */
    val meetingRequest: MeetingRequest?
  )

  companion object {
    const val OPERATION_ID: String =
        "b8cda1f73d2017608bf89f16a7beacbdc5810c2b3629e31fbae0dbc1f1a3ab1b"

    /**
     * The text must define every fragment reached from ConnectionRequest and MeetingRequest,
     * directly or nested, because GraphQL requires each spread fragment to be defined in the same
     * document; \$ keeps Kotlin from treating $id as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RejectRequestMutation(\$id: ID!) { requestDecline: Core_declineRequest(id: \$id) { __typename ... on Core_RequestInterface { id } } request: Core_setNotificationsAsSeen(ids: [\$id]) { __typename ...ConnectionRequest ...MeetingRequest } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename ...BaseRequest meeting { __typename ...Meeting } meetingExhibitorData: meeting { exhibitor { name } } }"

    /**
     * Must equal the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RejectRequestMutation"
  }
}
