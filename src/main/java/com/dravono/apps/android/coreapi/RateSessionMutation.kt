/*
 * Describes one GraphQL mutation that submits a grade and an optional comment for a session, then
 * reads back that session's program details. Apollo's runtime gets the operation text, name and
 * identifier from the companion constants. It writes the constructor values as variables through
 * the variables adapter and parses the reply into Data through the response adapter. rootField
 * pairs the reply with its selection tree for the cache.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RateSessionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RateSessionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.RateSessionMutationSelections
import java.io.IOException

/**
 * Each property becomes the variable of the same name in OPERATION_DOCUMENT. comment defaults to
 * Optional.Absent, which Apollo keeps distinct from an explicit null; the other three are
 * required. eventId feeds both the rating call and every withEvent(eventId:) selection inside the
 * fragments, so the returned details belong to that same event.
 */
data class RateSessionMutation(
  val sessionId: String,
  val grade: Double,
  val comment: Optional<String> = Optional.Absent,
  val eventId: String
) : Mutation<RateSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RateSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RateSessionMutation_ResponseAdapter.Data.obj()

  /**
   * Root field named data, of the schema's Mutation type, carrying the selection tree so a
   * normalized cache can split the reply into records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(RateSessionMutationSelections.__root)
      .build()

  companion object {
    // Opaque identifier returned by id(), kept next to the document text it identifies.
    const val OPERATION_ID: String =
        "64b50845e2642abf94f6ee08e9160262e062a34f1b4c52537a246dfbb37c77a0"

    // The mutation aliases Core_ratePlanning as session and spreads ProgramBasicInfo. Every
    // fragment that ProgramBasicInfo reaches is appended after the operation, because a GraphQL
    // document must define each fragment it spreads.
    val OPERATION_DOCUMENT: String
      get() = "mutation RateSessionMutation(\$sessionId: ID!, \$grade: Float!, \$comment: String, \$eventId: ID!) { session: Core_ratePlanning(_id: \$sessionId, comment: \$comment, grade: \$grade, eventId: \$eventId) { __typename ...ProgramBasicInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: \$eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }"

    const val OPERATION_NAME: String = "RateSessionMutation"
  }

  /**
   * session is non-nullable, so the response adapter expects the aliased field to be present in
   * every reply it parses.
   */
  data class Data(
    val session: Session
  ) : Mutation.Data

  /**
   * __typename is requested alongside the spread so the concrete server type is known. The
   * fragment's fields are read into programBasicInfo rather than repeated here.
   */
  data class Session(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo
  )
}
