/*
 * Describes one GraphQL mutation that creates a meeting from an event id, place id, slot id and
 * participant inputs, in the form the Apollo Kotlin runtime consumes. serializeVariables writes
 * the constructor values as operation variables. The request carries document() or id(). adapter()
 * reads the reply into Data, whose nested Response holds a Meeting, a list of Error entries, or
 * both. The companion constants keep the operation text, name and identifier in one place, so
 * every instance reports the same values.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateMeetingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateMeetingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.CreateMeetingMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import java.io.IOException

/**
 * Each property maps to the matching variable in OPERATION_DOCUMENT, where all four are non-null:
 * three ID! values and a non-null list of non-null participant inputs.
 */
data class CreateMeetingMutation(
  public val eventId: String,
  public val placeId: String,
  public val slotId: String,
  public val participants: List<Core_CreateMeetingParticipantInput>
) : Mutation<CreateMeetingMutation.Data> {
  /**
   * Reads the reply's data object with the generated Data adapter, which obj() wraps for
   * object-shaped JSON.
   */
  public override fun adapter(): Adapter<Data> = CreateMeetingMutation_ResponseAdapter.Data.obj()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(CreateMeetingMutationSelections.__root).build()

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the variables adapter, which writes its fields through the writer;
    // IOException comes from the writer.
    CreateMeetingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The field is named response because the document aliases Core_createMeeting as response.
   */
  public data class Data(
    public val response: Response
  ) : Mutation.Data

  /**
   * Both fields are nullable, so callers must check each before use.
   */
  public data class Response(
    public val meeting: Meeting?,
    public val errors: List<Error>?
  )

  /**
   * __typename is selected beside the ...Meeting spread, and the spread's fields land in the
   * nested fragment object.
   */
  public data class Meeting(
    public val __typename: String,
    public val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
  )

  /**
   * Uses the same wrapping as Meeting, with the PayloadError fragment's code and message held in
   * payloadError.
   */
  public data class Error(
    public val __typename: String,
    public val payloadError: PayloadError
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ef8e9c5bcb975763dc9e2234730642034b003cb5aa0a364a0856c4419eb306af"

    /**
     * Contains every fragment reached through nested spreads, for example Meeting,
     * MeetingParticipant and BasicEventPersonInfo, because GraphQL requires each spread to be
     * defined in the same document. It is a getter, so the text is returned on each access rather
     * than stored as a const.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateMeetingMutation(\$eventId: ID!, \$placeId: ID!, \$slotId: ID!, \$participants: [Core_CreateMeetingParticipantInput!]!) { response: Core_createMeeting(input: { eventId: \$eventId placeId: \$placeId slotId: \$slotId participants: \$participants } ) { meeting { __typename ...Meeting } errors { __typename ...PayloadError } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment PayloadError on Core_PayloadError { code message }"

    public const val OPERATION_NAME: String = "CreateMeetingMutation"
  }
}
