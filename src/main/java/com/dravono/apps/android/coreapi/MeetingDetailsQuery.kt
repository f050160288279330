/*
 * Describes one GraphQL query that fetches a meeting by ID for the Apollo Kotlin runtime. The
 * runtime writes meetingId through serializeVariables, sends the text from document() or the value
 * from id(), and decodes the reply through adapter() into Data. rootField links the reply to the
 * selection tree in MeetingDetailsQuerySelections, which must match the fields in the document
 * text.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingDetailsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingDetailsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.selections.MeetingDetailsQuerySelections
import java.io.IOException

/**
 * meetingId is the only variable; the document declares it as ID!, so it is non-null and is sent
 * as a plain string.
 */
data class MeetingDetailsQuery(
  val meetingId: String
) : Query<MeetingDetailsQuery.Data> {
  /**
   * obj() wraps the response adapter so the reply is read as a JSON object before Data is built.
   */
  override fun adapter(): Adapter<Data> = MeetingDetailsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema's Query type; its selections come from
   * the generated tree, not from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(MeetingDetailsQuerySelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes meetingId into the writer.
    MeetingDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val response: Response
  ) : Query.Data

  /**
   * __typename is kept because the document selects it before spreading ...Meeting on the
   * Core_meeting result.
   */
  data class Response(
    val __typename: String,
    val meeting: Meeting
  )

  companion object {
    /**
     * Returned by id() as an opaque string.
     */
    const val OPERATION_ID: String = "40b29686006bc026ad28aacbee793b762061446ad0c03a1a3138c9a71bef9c52"

    /**
     * Core_meeting is aliased to response, which is why Data exposes response.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingDetails(\$meetingId: ID!) { response: Core_meeting(id: \$meetingId) { __typename ...Meeting } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }"

    /**
     * Must match the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MeetingDetails"
  }
}
