/*
 * Defines one GraphQL query for Apollo Kotlin, which fetches one page of an exhibitor's plannings
 * for an event. The Apollo client reads the query text, name and id from the companion constants.
 * It writes this object's properties as variables through serializeVariables. It parses the JSON
 * reply through adapter() into the nested data classes below. rootField() describes the same
 * selection tree, rooted at the schema's Query type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProgramQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProgramQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.ExhibitorProgramQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum

import java.io.IOException

/**
 * exhibitorId and eventId map to the non-null ID! variables and are required. limit, after and
 * formats default to Optional.Absent, which Apollo keeps distinct from Optional.Present(null). In
 * the document, limit feeds the first argument and after feeds the cursor argument.
 */
data class ExhibitorProgramQuery(
  val exhibitorId: String,
  val limit: Optional<Int> = Optional.Absent,
  val after: Optional<String> = Optional.Absent,
  val formats: Optional<List<Core_PlanningFormatEnum>> = Optional.Absent,
  val eventId: String
) : Query<ExhibitorProgramQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Serialization is delegated to the generated variables adapter, which receives this whole query
   * object. Any IOException comes from writing to the JsonWriter.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ExhibitorProgramQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> = ExhibitorProgramQuery_ResponseAdapter.Data.obj()

  /**
   * The type is written fully qualified because the simple name Query here refers to the imported
   * Apollo interface. The field is named "data" to match the top-level key of a GraphQL response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExhibitorProgramQuerySelections.__root)
      .build()

  /**
   * plannings is the alias used in the document for Core_exhibitorPlannings, and it is null when
   * the server returns null.
   */
  data class Data(
    val plannings: Plannings?
  ) : Query.Data

  data class Plannings(
    val nodes: List<Node>?,
    val pageInfo: PageInfo?
  )

  /**
   * The document spreads ProgramBasicInfo directly into each node, so the fragment's fields are
   * read from the same JSON object as __typename.
   */
  data class Node(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo
  )

  /**
   * The fragment class is written fully qualified because this nested class has the same simple
   * name.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )

  companion object {
    /**
     * This getter returns the operation together with every fragment that ProgramBasicInfo and
     * PageInfo pull in. formats is wrapped in a single filter object. ${'$'}eventId produces the
     * same literal $eventId as \$eventId, so the fragments use the operation's eventId variable.
     */
    public val OPERATION_DOCUMENT: String
        get() = "query ExhibitorProgramQuery(\$exhibitorId: ID!, \$limit: Int, \$after: String, \$formats: [Core_PlanningFormatEnum!], \$eventId: ID!) { plannings: Core_exhibitorPlannings(_exhibitorId: \$exhibitorId, first: \$limit, after: \$after, filters: [{ formats: \$formats } ], eventId: \$eventId) { nodes { __typename ...ProgramBasicInfo } pageInfo { __typename ...PageInfo } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }"

    public const val OPERATION_ID: String =
        "13179cc28c031dfc28e66c4a71966427e498b2780dc3c56e6854ec51a297ba28"

    /**
     * Equals the operation name written after "query" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "ExhibitorProgramQuery"
  }
}
