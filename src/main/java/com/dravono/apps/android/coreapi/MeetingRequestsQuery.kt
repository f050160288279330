/*
 * Defines a GraphQL query that fetches one page of pending meeting requests together with the
 * total count of unseen meeting requests. The Apollo runtime takes the query text from document(),
 * the fixed identifier from id() and the name from name(), and writes the optional cursor through
 * serializeVariables(). It then parses the JSON reply through adapter() into the nested Data,
 * MeetingRequests, PageInfo, Node and UnseenCount classes. The same cursor value yields an equal
 * instance, since the class is a data class.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MeetingRequestsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingRequestsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.selections.MeetingRequestsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

import java.io.IOException

/**
 * Leaving cursor at its Optional.Absent default keeps it separate from Optional.Present(null); the
 * document declares the variable nullable, so a call with no cursor is valid.
 */
data class MeetingRequestsQuery(
    val cursor: Optional<Core_CursorPaginationInput> = Optional.Absent,
) : Query<MeetingRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the response root as a field named "data" of the schema Query type, with the shown
   * selections, so the runtime can walk the selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(MeetingRequestsQuerySelections.__root).build()

  /**
   * Writes only the variables, here the cursor, by passing this instance to the variables adapter;
   * it may throw IOException from the writer.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = MeetingRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj(false) wraps the Data adapter as an object adapter with buffering off.
   */
  override fun adapter(): Adapter<Data> = MeetingRequestsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Both fields come from the same Core_requests root field under two aliases with different
   * filters: meetingRequests is paged by the cursor, while unseenCount has no cursor and selects
   * only totalCount.
   */
  data class Data(
    val meetingRequests: MeetingRequests,
    val unseenCount: UnseenCount,
  ) : Query.Data

  data class MeetingRequests(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>,
  )

  /**
   * meetingRequest is filled only when __typename matches Core_MeetingRequestReceived, the type
   * the MeetingRequest fragment is declared on. Any other node type leaves it null.
   */
  data class Node(
    val __typename: String,
    val meetingRequest: MeetingRequest?,
  )

  /**
   * Both cursors are nullable, so callers must handle null before building the next cursor input
   * from them.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
  )

  data class UnseenCount(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "dc06c4092368c6a8ab5738ed5a608404fcef0dd74494d945bedb7bd36d225bca"

    /**
     * The getter returns the query followed by every fragment it uses directly or through other
     * fragments, because the server needs all of them to resolve the fragment spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingRequestsQuery(\$cursor: Core_CursorPaginationInput) { meetingRequests: Core_requests(cursor: \$cursor, filters: [{ shouldRequestStatusIn: [PENDING] shouldRequestTypeIn: [MEETING_REQUEST] } ]) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } totalCount nodes { __typename ...MeetingRequest } } unseenCount: Core_requests(filters: [{ shouldRequestTypeIn: [MEETING_REQUEST] isSeen: false } ]) { totalCount } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename ...BaseRequest meeting { __typename ...Meeting } meetingExhibitorData: meeting { exhibitor { name } } }"

    const val OPERATION_NAME: String = "MeetingRequestsQuery"
  }
}
