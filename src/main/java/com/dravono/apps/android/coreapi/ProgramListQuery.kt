/*
 * Declares a GraphQL query that loads one event planning list view: its display mode, one page of
 * plannings with a total count and paging cursors, and a short list of recommended plannings. The
 * query class carries the variables. It hands serialization to the variables adapter and parsing
 * to the response adapter. The selections object supplies the field tree used to build the root
 * field. The nested data classes mirror the response shape, and each item's details live in the
 * ProgramBasicInfo fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.ProgramListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * viewId and eventId are required IDs in the document; the other variables default to
 * Optional.Absent, which Apollo keeps apart from an explicit Optional.Present(null).
 */
data class ProgramListQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val filters: Optional<List<Core_EventPlanningListViewFilterInput>?> = Optional.Absent,
  val range: Optional<Core_DateRangeInput?> = Optional.Absent,
  val aggregationIds: Optional<List<String>?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
  val eventId: String
) : Query<ProgramListQuery.Data> {
  /**
   * Returns the fixed operation hash, which Apollo can send in place of the full document when
   * persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Every variable, including the Absent ones, is passed as part of this instance, and the
   * generated adapter decides what gets written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProgramListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ProgramListQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema Query type, and its selections are what Apollo's
   * normalized cache uses to read and write this operation's data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(ProgramListQuerySelections.__root).build()

  /**
   * The single field is named data because the document aliases Core_eventPlanningListView to
   * data.
   */
  data class Data(
    val data: Data1
  ) : Query.Data

  /**
   * program is an alias of plannings. recommended is nullable and always requests a fixed first: 5
   * page, so it ignores the cursor variable.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val program: Program,
    val recommended: Recommended?
  )

  /**
   * totalCount counts all matching plannings, while nodes holds only the page selected by cursor.
   * The page's cursors sit in pageInfo.
   */
  data class Program(
    val nodes: List<Node>,
    val totalCount: Int,
    val pageInfo: PageInfo
  )

  /**
   * Node and Node1 have the same shape, but one class is generated per selection path, so
   * plannings and recommended items are different types.
   */
  data class Node(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  data class Recommended(
    val nodes: List<Node1>
  )

  data class Node1(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "0c67539f5ecff6d0012bdf2b94a7bc29a4b3359fc1e799789980512fceaf69c6"

    /**
     * range reaches only recommended, search and filters reach only the view, and cursor,
     * aggregationIds and timezone reach only plannings. eventId is used inside the
     * ProgramBasicInfo and BasicEventExhibitorInfo fragments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ProgramListQuery(\$viewId: ID!, \$search: String, \$cursor: Core_CursorPaginationInput, \$filters: [Core_EventPlanningListViewFilterInput!], \$range: Core_DateRangeInput, \$aggregationIds: [ID!], \$timezone: String, \$eventId: ID!) { data: Core_eventPlanningListView(viewId: \$viewId, search: \$search, filters: \$filters) { displayMode program: plannings(cursor: \$cursor, aggregationsIds: \$aggregationIds, timezone: \$timezone) { nodes { __typename ...ProgramBasicInfo } totalCount pageInfo { __typename ...PageInfoBis } } recommended(range: \$range, cursor: { first: 5 } ) { nodes { __typename ...ProgramBasicInfo } } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: \$eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ProgramListQuery"
  }
}
