/*
 * Defines a GraphQL mutation that joins a roundtable by its ID and turns the reply into Kotlin
 * types for the Apollo runtime. The Apollo client identifies the operation through id, document
 * and name. It calls serializeVariables to write roundtableId into the request and adapter to
 * parse the response into Data. rootField links that parsing to the generated selection tree
 * rooted at the schema's Mutation type. Response carries the join flag, optional room credentials
 * and an optional entity built from the Meeting fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinRoundtableMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinRoundtableMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.selections.JoinRoundtableMutationSelections

/**
 * roundtableId is sent as the $roundtableId variable, which the document declares ID! and passes
 * to the server as entityId. As a data class, two instances with the same ID compare equal.
 */
data class JoinRoundtableMutation(
  val roundtableId: String,
) : Mutation<JoinRoundtableMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it reads a JSON object and produces Data.
   */
  override fun adapter(): Adapter<Data> = JoinRoundtableMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" to match the top-level key of a GraphQL response. Its
   * selections come from the generated tree that mirrors OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.dravono.apps.android.coreapi.type.Mutation.type
  ).selections(selections = JoinRoundtableMutationSelections.__root)
      .build()

  /**
   * Writes roundtableId through the generated variables adapter and passes customScalarAdapters on
   * for any mapped scalars.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      JoinRoundtableMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The response property takes its name from the "response:" alias in the document, not from the
   * server field name.
   */
  data class Data(
    val response: Response,
  ) : Mutation.Data

  /**
   * didJoin is always present, but roomData and entity are nullable, so callers must handle a
   * reply that has no room or no entity.
   */
  data class Response(
    val didJoin: Boolean,
    val roomData: RoomData?,
    val entity: Entity?,
  )

  /**
   * __typename holds the concrete type. onCore_VonageRoundtableRoomData is non-null only when the
   * inline "... on" fragment matched that type, and is null otherwise.
   */
  data class RoomData(
    val __typename: String,
    val onCore_VonageRoundtableRoomData: OnCore_VonageRoundtableRoomData?,
  )

  /**
   * apiKey, sessionId and token are all non-null once the inline fragment has matched.
   */
  data class OnCore_VonageRoundtableRoomData(
    val apiKey: String,
    val sessionId: String,
    val token: String,
  )

  /**
   * meeting is filled from the Meeting fragment when the entity's type matches Core_Meeting, and
   * is null otherwise.
   */
  data class Entity(
    val __typename: String,
    val meeting: Meeting?,
  )

  companion object {
    /**
     * Returned from id() as the operation's identifier.
     */
    const val OPERATION_ID: String = "3a271dba14e175f9590de8b6744cf8b1b50c31702219ca8f6e4c7963bc256bf8"

    const val OPERATION_NAME: String = "JoinRoundtableMutation"

    /**
     * The text appends the Meeting fragment and every fragment it references, because GraphQL
     * requires each fragment that is used to be defined in the same document. The \$ escapes stop
     * Kotlin from treating $roundtableId as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinRoundtableMutation(\$roundtableId: ID!) { response: Core_joinRoundtableRoom(input: { entityId: \$roundtableId } ) { didJoin roomData { __typename ... on Core_VonageRoundtableRoomData { apiKey sessionId token } } entity { __typename ...Meeting } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }"
  }
}
