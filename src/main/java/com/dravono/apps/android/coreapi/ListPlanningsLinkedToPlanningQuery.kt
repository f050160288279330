/*
 * Holds a paged GraphQL query for the Apollo client that fetches plannings linked to one planning
 * within an event. The query object carries the variables and hands the client its fixed id, text
 * and name; serializeVariables writes the variables through the variables adapter. The reply comes
 * back through the response adapter as Data, then Plannings, whose nodes and page info hold the
 * ProgramBasicInfo and PageInfoBis fragment objects.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ListPlanningsLinkedToPlanningQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListPlanningsLinkedToPlanningQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.ListPlanningsLinkedToPlanningQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import java.io.IOException

/**
 * planningId and eventId match the required ID! variables in the query text. cursor defaults to
 * Optional.Absent, meaning no value was given. That differs from Optional.Present(null), which
 * carries an explicit null for the nullable cursor variable.
 */
data class ListPlanningsLinkedToPlanningQuery(
    val planningId: String,
    val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
    val eventId: String
) : Query<ListPlanningsLinkedToPlanningQuery.Data> {

    /**
     * Returns the fixed OPERATION_ID. It belongs with OPERATION_DOCUMENT, so the two must change
     * together.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter writes the variables from this object's fields. Their names have to match
        // $planningId, $cursor and $eventId in OPERATION_DOCUMENT.
        ListPlanningsLinkedToPlanningQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads and writes the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> = ListPlanningsLinkedToPlanningQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the root "data" field on the schema's Query type, together with the generated
     * selection tree. This tree has to mirror the fields in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type).selections(ListPlanningsLinkedToPlanningQuerySelections.__root).build()

    data class Data(
        val plannings: Plannings
    ) : Query.Data

    /**
     * nodes and pageInfo are non-null here, so a reply missing them cannot be built into this
     * type. PageInfoBis selects startCursor, endCursor, hasNextPage and hasPreviousPage for
     * paging.
     */
    data class Plannings(
        val nodes: List<Node>,
        val totalCount: Int,
        val pageInfo: PageInfo
    )

    /**
     * __typename is read next to the ProgramBasicInfo spread, and that fragment's fields land in
     * programBasicInfo.
     */
    data class Node(
        val __typename: String,
        val programBasicInfo: ProgramBasicInfo
    )

    /**
     * PageInfo follows the same pattern as Node: the fields of the PageInfoBis spread sit in
     * pageInfoBis.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfoBis: PageInfoBis
    )

    companion object {
        const val OPERATION_ID: String = "c30a67d0f4aa7d07986982a34578407579a71a564d5313b9bcc34b6a09775094"

        /**
         * The getter builds the text again on each read, and ${'$'} produces a literal dollar
         * sign. $eventId is used both on the root field and inside the fragments'
         * withEvent(eventId:) selections.
         */
        val OPERATION_DOCUMENT: String
          get() = "query ListPlanningsLinkedToPlanningQuery(${'$'}planningId: ID!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: ID!) { plannings: Core_listPlanningsLinkedToPlanning(cursor: ${'$'}cursor, planningId: ${'$'}planningId, eventId: ${'$'}eventId) { nodes { __typename ...ProgramBasicInfo } totalCount pageInfo { __typename ...PageInfoBis } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

        /**
         * This name is the operation name written in the query text.
         */
        const val OPERATION_NAME: String = "ListPlanningsLinkedToPlanningQuery"
    }
}
