/*
 * Describes one GraphQL query that loads an event planning list view and the first page of its
 * plannings. Callers build the data class with the view and event ids, plus any optional search,
 * filters, aggregation ids and timezone. The client writes those variables through
 * serializeVariables, sends the document, id or name, and reads the reply through adapter(). The
 * reply becomes nested objects: Data, then Data1, then FirstCursor, whose nodes and page info
 * carry the ProgramBasicInfo and PageInfoBis fragments.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramListCursorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramListCursorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.ProgramListCursorQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import java.io.IOException

/**
 * viewId and eventId are plain Strings because the document declares them as ID!. The other
 * variables default to Optional.Absent, which Apollo keeps apart from Optional.Present(null).
 * Absent leaves a variable unset, while Present(null) gives it an explicit null value.
 */
data class ProgramListCursorQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val filters: Optional<List<Core_EventPlanningListViewFilterInput>?> = Optional.Absent,
  val aggregationIds: Optional<List<String>?> = Optional.Absent,
  val timezone: Optional<String?> = Optional.Absent,
  val eventId: String
) : Query<ProgramListCursorQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, so every instance reports the same id whatever its
   * variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes each variable of this instance to the writer. Any IOException
   * from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ProgramListCursorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads the reply's root JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ProgramListCursorQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field "data" of the schema's Query type from the generated selection tree.
   * That tree must list the same fields and aliases as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProgramListCursorQuerySelections.__root)
      .build()

  /**
   * The single field `data` holds the result of Core_eventPlanningListView, which the document
   * aliases to `data`.
   */
  data class Data(
    val data: Data1
  ) : Query.Data

  /**
   * firstCursor is the document's alias for the view's plannings connection. Because the query
   * asks only for `first: 1`, it describes just the first page.
   */
  data class Data1(
    val displayMode: Core_EventPlanningListViewDisplayMode,
    val firstCursor: FirstCursor
  )

  /**
   * nodes is a non-null list and can be empty when nothing matches, in which case totalCount is 0.
   */
  data class FirstCursor(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * __typename sits beside the fragment, so the page info also carries the startCursor, endCursor,
   * hasNextPage and hasPreviousPage fields of PageInfoBis.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  /**
   * Each node keeps its __typename and holds the fields of the ProgramBasicInfo fragment, which is
   * read on Core_Planning.
   */
  data class Node(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo
  )

  companion object {
    /**
     * An opaque constant that id() returns unchanged.
     */
    const val OPERATION_ID: String =
        "c6729cb597693690c71e0595d5e11910de0c6abce2307fb78612660e42c27a90"

    /**
     * The document asks plannings for `first: 1`, so `firstCursor.nodes` holds at most one item
     * while `totalCount` counts every match. `eventId` appears only inside the fragments
     * (`withEvent` on plannings and bravano), and `aggregationIds` and `timezone` go to
     * plannings, not to the list view.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ProgramListCursorQuery(\$viewId: ID!, \$search: String, \$filters: [Core_EventPlanningListViewFilterInput!], \$aggregationIds: [ID!], \$timezone: String, \$eventId: ID!) { data: Core_eventPlanningListView(viewId: \$viewId, search: \$search, filters: \$filters) { displayMode firstCursor: plannings(cursor: { first: 1 } , aggregationsIds: \$aggregationIds, timezone: \$timezone) { nodes { __typename ...ProgramBasicInfo } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: \$eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    /**
     * Must match the operation name in the first line of OPERATION_DOCUMENT,
     * ProgramListCursorQuery.
     */
    const val OPERATION_NAME: String = "ProgramListCursorQuery"
  }
}
