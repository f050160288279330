/*
 * Describes one GraphQL mutation that calls Core_bookmarkPlanning for a program within an event
 * and reads the program back through the ProgramBasicInfo fragment. An Apollo client takes the
 * operation id, name and document text from the companion constants. It writes programId and
 * eventId as variables through the variables adapter. It then parses the reply with the response
 * adapter into Data, whose planning carries the typename and the fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProgramMutationSelections

/**
 * Both ids are sent as non-null GraphQL ID values. eventId is the root argument and also the
 * withEvent argument inside the fragments, so the event-specific fields returned, such as title
 * and bookmark, describe that same event.
 */
data class ToggleBookmarkProgramMutation(
  val programId: String,
  val eventId: String
) : Mutation<ToggleBookmarkProgramMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's programId and eventId into the variables object through the matching
   * variables adapter; their names must match the $programId and $eventId the document declares.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ToggleBookmarkProgramMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() lets the Data adapter read the reply as a JSON object; Data.planning is non-nullable, so
   * a reply with no planning value cannot become Data.
   */
  override fun adapter(): Adapter<Data> = ToggleBookmarkProgramMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
    .selections(ToggleBookmarkProgramMutationSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "b36d916fc189c1a06b4f821b819037392b67fc473b165d42fc302eba1519417f"

    const val OPERATION_NAME: String = "ToggleBookmarkProgramMutation"

    // ${'$'} puts a literal dollar sign into the Kotlin string, so $programId and $eventId reach
    // the server as GraphQL variables rather than Kotlin templates. The fragment definitions after
    // the operation are the ones ProgramBasicInfo pulls in, including the nested exhibitor, video
    // and aggregation fragments.
    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProgramMutation(${'$'}programId: ID!, ${'$'}eventId: ID!) { planning: Core_bookmarkPlanning(id: ${'$'}programId, eventId: ${'$'}eventId) { __typename ...ProgramBasicInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }"
  }

  data class Data(
    val planning: Planning
  ) : Mutation.Data

  data class Planning(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo
  )
}
