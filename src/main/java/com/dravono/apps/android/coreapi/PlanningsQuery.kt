/*
 * Describes one GraphQL query for an event's plannings, built on the Apollo Kotlin runtime. An
 * instance carries the query variables, and serializeVariables writes them to JSON. The query
 * itself goes out as the text from document() or the id from id(). The reply is read by the
 * adapter from adapter() into Data, then Plannings, then a list of Node, each holding a type name
 * and the ProgramBasicInfo fragment fields. The companion object keeps the constant id, name and
 * query text that the overrides return.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PlanningsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.PlanningsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import java.io.IOException

/**
 * Only eventId is required. Leaving filterList or after as Optional.Absent drops that variable
 * from the request, while Optional.Present(null) sends an explicit null.
 */
data class PlanningsQuery(
  val filterList: Optional<List<Core_PlanningFilterInput?>?> = Optional.Absent, 
  val eventId: String, 
  val after: Optional<String?> = Optional.Absent
) : Query<PlanningsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Wraps the generated Data adapter with obj() so the response's data object is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = PlanningsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at a field named data of the schema's Query type,
   * with its children taken from PlanningsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(PlanningsQuerySelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, passing this instance so the adapter can write
    // its variables.
    PlanningsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val plannings: Plannings?
  ) : Query.Data

  data class Plannings(
    val nodes: List<Node?>?
  )

  /**
   * __typename is non-null, so each node's concrete type name is always present. programBasicInfo
   * holds the fragment fields read from the same node object.
   */
  data class Node(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "a18b39f8fb3fe2d80cb9806341e36c02a525fe696f388e0007f65a3250a187fd"

    const val OPERATION_NAME: String = "PlanningsQuery"

    /**
     * $eventId feeds both the Core_plannings argument and the withEvent(eventId:) fields inside
     * the fragments, so one value scopes the whole reply to that event.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PlanningsQuery(\$filterList: [Core_PlanningFilterInput!], \$eventId: ID!, \$after: String) { plannings: Core_plannings(filterList: \$filterList, _eventId: \$eventId, after: \$after) { nodes { __typename ...ProgramBasicInfo } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: \$eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }"
  }
}
