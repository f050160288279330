/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime that marks the meeting with the
 * given meetingId as not held and reads back the updated meeting. The runtime takes id, name and
 * document to build the request, calls serializeVariables to write meetingId, and parses the reply
 * through the response adapter into Data, Result and Meeting. rootField ties that parse to the
 * selection tree rooted at the schema's Mutation type. meetingId is the only state, so two
 * instances with the same meetingId are equal data objects.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MarkMeetingAsNotHeldMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MarkMeetingAsNotHeldMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MarkMeetingAsNotHeldMutationSelections
import java.io.IOException

data class MarkMeetingAsNotHeldMutation(
  val meetingId: String
) : Mutation<MarkMeetingAsNotHeldMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, which writes meetingId into the variables
   * JSON; an IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkMeetingAsNotHeldMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = MarkMeetingAsNotHeldMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Mutation so that its selections line up with the
   * top-level response object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(MarkMeetingAsNotHeldMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "3a39b8cac02bcd7878eb18c503dffd1161c9ecde9e4bd3ce9b0f33ef330a2716"

    // The text carries every fragment that Meeting depends on. The alias result renames
    // Core_markMeetingAsNotHeld so it lands in Data.result, and discussionChannelId and id alias
    // channelId and _id.
    val OPERATION_DOCUMENT: String
      get() = "mutation MarkMeetingAsNotHeldMutation(\$meetingId: ID!) { result: Core_markMeetingAsNotHeld(meetingId: \$meetingId) { meeting { __typename ...Meeting } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }"

    const val OPERATION_NAME: String = "MarkMeetingAsNotHeldMutation"
  }

  data class Data(
    val result: Result
  ) : Mutation.Data

  /**
   * meeting is nullable because the server may return null for the meeting field.
   */
  data class Result(
    val meeting: Meeting?
  )

  /**
   * __typename and the Meeting fragment model are both read from the same JSON object, so fragment
   * fields are reached as meeting.meeting.
   */
  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
  )
}
