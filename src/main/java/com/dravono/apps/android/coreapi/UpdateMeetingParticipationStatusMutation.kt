/*
 * Builds an Apollo Kotlin GraphQL mutation that sets a meeting participant's participation status
 * and reads back the updated meeting in full. The instance holds the two variables, which the
 * generated variables adapter writes. The generated response adapter builds Data from the reply.
 * Data.meeting holds the aliased result of Core_updateMeetingParticipation. Its own meeting field
 * is a Meeting1, which carries __typename and the Meeting fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingParticipationStatusMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingParticipationStatusMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMeetingParticipationStatusMutationSelections
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus

data class UpdateMeetingParticipationStatusMutation(
  val meetingParticipantId: String,
  val status: Core_MeetingParticipationStatus,
) : Mutation<UpdateMeetingParticipationStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root selections mirror the operation and its fragments in OPERATION_DOCUMENT, so a change
   * to either one needs the other regenerated.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
    .selections(UpdateMeetingParticipationStatusMutationSelections.__root)
    .build()

  override fun adapter(): Adapter<Data> =
      UpdateMeetingParticipationStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Both variables are non-null in the document (ID! and Core_MeetingParticipationStatus!),
   * matching the non-null constructor parameters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateMeetingParticipationStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * The name meeting comes from the alias on Core_updateMeetingParticipation, not from the server
   * field name.
   */
  data class Data(
    val meeting: Meeting,
  ) : Mutation.Data

  /**
   * This is the meeting field inside the mutation result. It is non-null here, so the response
   * adapter expects it to be present.
   */
  data class Meeting(
    val meeting: Meeting1,
  )

  /**
   * The fragment type is fully qualified because the nested Meeting class shadows the fragment's
   * simple name in this scope.
   */
  data class Meeting1(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )

  companion object {
    /**
     * id() returns this constant, and it identifies this exact operation text.
     */
    const val OPERATION_ID: String = "cd600c51f24ed71b09df0950b81494fe62b27fc943d6744ae02f5723d4bee7db"

    /**
     * The text carries every fragment the operation reaches: Meeting spreads MeetingPlace,
     * MapsEventView (which spreads EventView), RoundtableComponent and MeetingParticipant.
     * MeetingParticipant spreads BasicExhibitorInfo and BasicEventPersonInfo, which pulls in
     * UserInfo and Aggregation. Times are requested in ISO8601 format, and several fields are
     * aliased, for example id: _id and discussionChannelId: channelId.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateMeetingParticipationStatusMutation(\$meetingParticipantId: ID!, \$status: Core_MeetingParticipationStatus!) { meeting: Core_updateMeetingParticipation(input: { meetingParticipantId: \$meetingParticipantId status: \$status } ) { meeting { __typename ...Meeting } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateMeetingParticipationStatusMutation"
  }
}
