/*
 * Defines a GraphQL mutation that takes one request id and, in a single round trip, accepts that
 * request and marks the notification with the same id as seen. The document text, operation name
 * and operation id live in the companion object and are returned through the Mutation overrides.
 * Variables go out through serializeVariables, while adapter() parses the reply into Data. In
 * Data, request holds the accepted request as connection or meeting fragment data, and id lists
 * what was marked seen.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AcceptRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AcceptRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.AcceptRequestMutationSelections

/**
 * The one property feeds the $id variable, which the document uses twice: as Core_acceptRequest's
 * id and as the only element of Core_setNotificationsAsSeen's ids. For id "r1", request r1 is
 * accepted and [r1] is marked seen. Being a data class, two instances with equal ids compare
 * equal.
 */
data class AcceptRequestMutation(
  val id: String
) : Mutation<AcceptRequestMutation.Data> {

  /**
   * Returns the full text, with every fragment the operation spreads appended after it, so the
   * server can resolve each fragment by name.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns a constant, so every instance reports the same id whatever value its id variable
   * holds.
   */
  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the Data adapter so it reads a JSON object. Its keys must match the aliases
   * request and id, not the server field names Core_acceptRequest and Core_setNotificationsAsSeen.
   */
  override fun adapter(): Adapter<Data> = AcceptRequestMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the reply as a field tree rooted at "data" of the schema's Mutation type. The
   * selections from AcceptRequestMutationSelections.__root have to mirror the fields in
   * OPERATION_DOCUMENT, or the tree and the parsed Data disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = AcceptRequestMutationSelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this so the variables adapter reads the id property; the custom scalar adapters are
    // handed on unchanged.
    AcceptRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root fields of the mutation operation.
   *
   * @param request Accept a meeting or connection request.
   * @param id Set one or several notifications as seen.
   */
  data class Data(
    val request: Request,
    val id: List<Id>
  ) : Mutation.Data

  /**
   * @param __typename The name of this GraphQL type.
   */
  data class Request(
    val __typename: String,
    /**
     * Connection request received by the User
     */
    val connectionRequest: ConnectionRequest?,
    /**
     * Meeting request received by the User
     */
    val meetingRequest: MeetingRequest?
  )

  /**
   * @param __typename The name of this GraphQL type.
   */
  data class Id(
    val __typename: String,
    /**
     * The base Request interface
     */
    val onCore_RequestInterface: OnCore_RequestInterface?
  )

  /**
   * The base Request interface
   *
   * @param id The unique identifier.
   */
  data class OnCore_RequestInterface(
    val id: String
  )

  /**
   * In OPERATION_DOCUMENT, ${'$'} puts a literal dollar sign into the Kotlin string so GraphQL
   * receives $id as a variable reference rather than a Kotlin template.
   */
  companion object {
    const val OPERATION_ID: String = "c3703dbcfe9792df790bb85a25142901afc29b9175f249521e406d412dd73c56"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptRequestMutation(${'$'}id: ID!) { request: Core_acceptRequest(id: ${'$'}id) { __typename ...ConnectionRequest ...MeetingRequest } id: Core_setNotificationsAsSeen(ids: [${'$'}id]) { __typename ... on Core_RequestInterface { id } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename ...BaseRequest meeting { __typename ...Meeting } meetingExhibitorData: meeting { exhibitor { name } } }"

    /**
     * Must equal the name after "mutation" in OPERATION_DOCUMENT, since name() reports it for the
     * same operation.
     */
    const val OPERATION_NAME: String = "AcceptRequestMutation"
  }
}
