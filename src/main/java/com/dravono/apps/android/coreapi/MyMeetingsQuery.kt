/*
 * Defines a GraphQL query that takes one event id and asks for two root fields: a list of host
 * meetings and an exhibitor record carrying an event-specific meetings URL. The Query overrides
 * give Apollo the operation id, full document text and name. serializeVariables writes eventId
 * through a variables adapter. adapter() parses the JSON response into the nested Data, Meeting,
 * Exhibitor and WithEvent classes. rootField links the response to the same selection set, so
 * anything that reads it by field follows the document's shape.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyMeetingsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMeetingsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.HostMeeting
import com.dravono.apps.android.coreapi.selections.MyMeetingsQuerySelections

data class MyMeetingsQuery(
  val eventId: String
) : Query<MyMeetingsQuery.Data> {

  companion object {
    /**
     * Returned by id() to identify the operation apart from its text, so it has to stay matched to
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "b37cad32764efe5f426ae805cb70a42bc4c07a392d86dab5fa98c8dc6ce1bf5e"
    /**
     * Each "$" is split from "eventId" so Kotlin does not read $eventId as a string template. The
     * text carries every fragment that HostMeeting reaches, directly or through other fragments,
     * because a document that spreads an undefined fragment is invalid GraphQL. This getter builds
     * the string anew on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyMeetingsQuery($" + "eventId: ID!) { meetings: Core_myMeetings(eventId: $" + "eventId) { __typename ...HostMeeting } exhibitor: Core_myExhibitor(eventId: $" + "eventId) { id: _id withEvent(eventId: $" + "eventId) { meetingsUrl } } } " +
          " fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual } " +
          " fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl } " +
          " fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name } " +
          " fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl } " +
          " fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked } " +
          " fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus } " +
          " fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } } " +
          " fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } } " +
          " fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } } " +
          " fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } } " +
          " fragment HostMeeting on Core_HostMeeting { id starts(format: ISO8601) ends(format: ISO8601) isAvailable meeting { __typename ...Meeting } }"
    const val OPERATION_NAME: String = "MyMeetingsQuery"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = MyMeetingsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Query type, and its selections mirror the meetings and
   * exhibitor fields of the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  ).selections(MyMeetingsQuerySelections.__root)
      .build()

  /**
   * Writes the single eventId variable. The document declares it ID!, so it is always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyMeetingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }


  /**
   * meetings cannot be null, though it may be empty. exhibitor is null when the server returns no
   * exhibitor.
   */
  data class Data(
    val meetings: List<Meeting>,
    val exhibitor: Exhibitor?
  ) : Query.Data {
  }

  /**
   * Fields come through hostMeeting, the HostMeeting fragment data. __typename keeps the concrete
   * server type.
   */
  data class Meeting(
    val __typename: String,
    val hostMeeting: HostMeeting
  ) {
  }

  /**
   * id is filled from the server's _id through the alias in the document.
   */
  data class Exhibitor(
    val id: String,
    val withEvent: WithEvent?
  ) {
  }

  data class WithEvent(
    val meetingsUrl: String?
  ) {
  }
}
