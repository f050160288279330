/*
 * Defines a GraphQL query that fetches the plannings of one list view from a given start time,
 * each node carrying the ProgramBasicInfo fragment for one event. Apollo calls the Query methods
 * to get the query text, its id and name, and to write the variables. It parses the JSON response
 * through the response adapter into Data, then Root, then Plannings, then Node.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramPlaylistQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramPlaylistQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.ProgramPlaylistQuerySelections
import java.time.ZonedDateTime

/**
 * viewId selects the list view and start bounds the range. eventId is only used inside fragments,
 * in the withEvent(eventId:) fields. The document declares all three variables as required.
 */
data class ProgramPlaylistQuery(
    val viewId: String,
    val start: ZonedDateTime,
    val eventId: String,
) : Query<ProgramPlaylistQuery.Data> {

  /**
   * The false flag asks for an unbuffered adapter, which reads fields from the JSON stream in
   * order instead of collecting the object first.
   */
  override fun adapter(): Adapter<Data> = ProgramPlaylistQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Apollo can send this id in place of the full document when persisted queries are enabled.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Gives the selection tree under the "data" field of type Query, which Apollo uses to map
   * response fields, for example to normalize them for its cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
          com.dravono.apps.android.coreapi.type.Query.type).selections(ProgramPlaylistQuerySelections.__root).build()

  /**
   * Writes viewId, start and eventId as JSON variables. The custom scalar adapters are passed
   * along so the ZonedDateTime can be encoded as Core_DateTime.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramPlaylistQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val root: Root,
  ) : Query.Data

  data class Root(
    val plannings: Plannings,
  )

  data class Plannings(
    val nodes: List<Node>,
  )

  /**
   * __typename is kept because the fragment spread is typed on Core_Planning. programBasicInfo is
   * read from the same JSON object as this node.
   */
  data class Node(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo,
  )

  companion object {
    /**
     * This id stands for the exact text of OPERATION_DOCUMENT, so the two must change together.
     */
    const val OPERATION_ID: String = "9a72134ec29cfb11b9c8020eb934731002f3951849698bcca30c86c1b397e39d"

    /**
     * The ${'$'} escapes write a literal dollar sign in the Kotlin string. The plannings cursor
     * asks for the first 100 nodes and no later page is requested, so a view with 150 plannings
     * yields 100.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProgramPlaylistQuery(${'$'}viewId: ID!, ${'$'}start: Core_DateTime!, ${'$'}eventId: ID!) { root: Core_eventPlanningListView(viewId: ${'$'}viewId) { plannings: plannings(cursor: { first: 100 } , range: { start: ${'$'}start } ) { nodes { __typename ...ProgramBasicInfo } } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ProgramPlaylistQuery"
  }
}
