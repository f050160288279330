/*
 * Defines a GraphQL query, run through Apollo Kotlin, that fetches the signed-in user's agenda for
 * one event. An instance carries the event id. The variables adapter writes it into the request,
 * and the response adapter parses the reply into Data. Data holds a list of Agenda entries. Each
 * entry exposes three nullable fragment views, one each for planned programs, user meetings and
 * exhibitor meetings. The operation id, text and name in the companion object must all describe
 * the same query.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyScheduleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyScheduleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.fragment.UserMeetingBooked
import com.dravono.apps.android.coreapi.selections.MyScheduleQuerySelections

/**
 * Data class, so two queries with the same eventId are equal, which lets Apollo treat them as the
 * same operation.
 */
data class MyScheduleQuery(
  val eventId: String,
) : Query<MyScheduleQuery.Data> {
  /**
   * OPERATION_ID is a fixed hash of the query text; with persisted queries the client can send it
   * in place of the full document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only eventId is written. The document reuses the same $eventId inside fragments, such as
   * withEvent(eventId: $eventId), so one variable serves every nested lookup.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyScheduleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object, producing a Data
   * whose agenda list holds parsed Agenda entries.
   */
  override fun adapter(): Adapter<Data> = MyScheduleQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root selection set against the schema's Query type, for use by Apollo's
   * normalized cache. MyScheduleQuerySelections must list the same fields as OPERATION_DOCUMENT,
   * or cached reads will not match network results.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyScheduleQuerySelections.__root)
        .build()

  /**
   * agenda is the alias given to Core_myEventAgendaV2 in the document, which is why the property
   * is not named after the server field.
   */
  data class Data(
    val agenda: List<Agenda>,
  ) : Query.Data

  /**
   * The fragments target Core_Planning, Core_UserMeetingBooked and Core_ExhibitorMeetingBooked, so
   * a given entry matches only some of them. The views that don't match are null, and __typename
   * tells callers which kind the entry is.
   */
  data class Agenda(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo?,
    val userMeetingBooked: UserMeetingBooked?,
    val exhibitorMeetingBooked: ExhibitorMeetingBooked?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6d708af6661310922cb69aadb39ad393dffca565e84125043a7e0394b6a35e32"

    /**
     * The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign so Kotlin
     * does not treat $eventId as string interpolation. Every fragment spread in the query,
     * including nested ones like Meeting and EmbeddedVideoUnion, must have its definition in this
     * text, or the server rejects it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MyScheduleQuery(${'$'}eventId: ID!) { agenda: Core_myEventAgendaV2(eventId: ${'$'}eventId) { __typename ...ProgramBasicInfo ...UserMeetingBooked ...ExhibitorMeetingBooked } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment UserMeetingBooked on Core_UserMeetingBooked { id starts(format: ISO8601) ends(format: ISO8601) meeting { __typename ...Meeting } }  fragment ExhibitorMeetingBooked on Core_ExhibitorMeetingBooked { id starts(format: ISO8601) ends(format: ISO8601) meeting { __typename ...Meeting } }"

    /**
     * Must equal the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MyScheduleQuery"
  }
}
