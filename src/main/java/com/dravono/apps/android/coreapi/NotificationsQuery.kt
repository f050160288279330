/*
 * Defines a GraphQL query that fetches one notifications screen in a single request: a page of
 * activities, pending connection requests and pending meeting requests, plus an unseen count for
 * each. The data class holds the only variable, and the Query overrides hand Apollo the operation
 * text, name, id, root field and the adapters that write the variables and parse the response.
 * Apollo's response adapter reads the JSON into the nested Data classes, where each list item
 * keeps its __typename beside a typed fragment. Only the activities list is paged by the caller,
 * while both request lists are fixed to their first 25 items.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NotificationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Activity
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.NotificationsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * Being a data class, two instances with the same cursor are equal, so Apollo can treat repeated
 * requests for the same page as the same operation.
 */
data class NotificationsQuery(
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent
) : Query<NotificationsQuery.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads and writes the response's data object as a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = NotificationsQuery_ResponseAdapter.Data.obj()

  /**
   * Returns the full query text, including every fragment the selections spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo can send this id in place of the document text when operations are identified by id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Describes the top-level data field as the schema's Query type with this operation's compiled
   * selections, for example when Apollo normalizes the response into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.dravono.apps.android.coreapi.type.Query.type
  ).selections(NotificationsQuerySelections.__root).build()

  /**
   * Delegates to the generated variables adapter with this instance, so the cursor value is
   * written by the rules its Optional wrapper sets.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this@NotificationsQuery)
  }

  /**
   * Each property matches an alias in the document. For example, activityUnseenCount is a second
   * Core_activities call that selects only totalCount.
   */
  data class Data(
    val activities: Activities,
    val activityUnseenCount: ActivityUnseenCount,
    val connectionRequests: ConnectionRequests,
    val connectionRequestUnseenCount: ConnectionRequestUnseenCount,
    val meetingRequests: MeetingRequests,
    val meetingRequestsUnseenCount: MeetingRequestsUnseenCount
  ) : Query.Data

  /**
   * The only list with pageInfo, since it is also the only one that takes the caller's $cursor.
   * totalCount comes from the server and can exceed nodes.size.
   */
  data class Activities(
    val pageInfo: PageInfo,
    val totalCount: Int,
    val nodes: List<Node>
  )

  /**
   * The PageInfoBis fragment targets Core_PageInfo, the type of this field, so it is always
   * present. It carries the start and end cursors and the next and previous page flags.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  /**
   * activity is nullable because Apollo fills a fragment only when the node's __typename satisfies
   * its type condition. The Activity fragment then spreads per-subtype fragments such as
   * MeetingActivity and CustomActivity.
   */
  data class Node(
    val __typename: String,
    val activity: Activity?
  )

  /**
   * Counted with filter isSeen: false and no cursor, so it reflects all unseen activities, not
   * just the fetched page.
   */
  data class ActivityUnseenCount(
    val totalCount: Int
  )

  /**
   * Fetched with cursor { first: 25 } and filters for PENDING CONNECTION_REQUEST. So nodes holds
   * at most 25 entries, while totalCount may be larger, for example 40 pending with 25 nodes.
   */
  data class ConnectionRequests(
    val totalCount: Int,
    val nodes: List<Node1>
  )

  /**
   * connectionRequest is null when a node's __typename is not Core_ConnectionRequestReceived, the
   * fragment's type condition.
   */
  data class Node1(
    val __typename: String,
    val connectionRequest: ConnectionRequest?
  )

  /**
   * Adds isSeen: false to the same type and status filter, so it counts only the unseen subset of
   * pending connection requests.
   */
  data class ConnectionRequestUnseenCount(
    val totalCount: Int
  )

  /**
   * Same shape as ConnectionRequests, with the type filter set to MEETING_REQUEST and the same
   * fixed page of 25.
   */
  data class MeetingRequests(
    val totalCount: Int,
    val nodes: List<Node2>
  )

  /**
   * meetingRequest is null unless the node's __typename is Core_MeetingRequestReceived. The
   * fragment adds the meeting and an aliased meetingExhibitorData to the BaseRequest fields.
   */
  data class Node2(
    val __typename: String,
    val meetingRequest: MeetingRequest?
  )

  /**
   * Counts pending meeting requests with isSeen: false, independent of the 25-item page above.
   */
  data class MeetingRequestsUnseenCount(
    val totalCount: Int
  )

  companion object {
    /**
     * Returned by id().
     */
    const val OPERATION_ID: String = "c7293628268fde98bdefc99d09d4a4762776fab13f3b19f87bd2b40d7e2b2cc8"

    /**
     * Returned by name(), and equal to the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "NotificationsQuery"

    /**
     * The fragments appear once each after the query body, even when several selections spread
     * them. For example, Meeting is used by MeetingActivity, the exhibitor meeting activities and
     * MeetingRequest. Changing a field here without regenerating the selections and adapters would
     * leave the parsed Data out of step with what the server returns.
     */
    val OPERATION_DOCUMENT: String = "query NotificationsQuery(\$cursor: Core_CursorPaginationInput) { activities: Core_activities(cursor: \$cursor, filters: []) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...Activity } } activityUnseenCount: Core_activities(filters: [{ isSeen: false } ]) { totalCount } connectionRequests: Core_requests(cursor: { first: 25 } , filters: [{ shouldRequestStatusIn: [PENDING] shouldRequestTypeIn: [CONNECTION_REQUEST] } ]) { totalCount nodes { __typename ...ConnectionRequest } } connectionRequestUnseenCount: Core_requests(filters: [{ shouldRequestTypeIn: [CONNECTION_REQUEST] shouldRequestStatusIn: [PENDING] isSeen: false } ]) { totalCount } meetingRequests: Core_requests(cursor: { first: 25 } , filters: [{ shouldRequestStatusIn: [PENDING] shouldRequestTypeIn: [MEETING_REQUEST] } ]) { totalCount nodes { __typename ...MeetingRequest } } meetingRequestsUnseenCount: Core_requests(filters: [{ shouldRequestTypeIn: [MEETING_REQUEST] shouldRequestStatusIn: [PENDING] isSeen: false } ]) { totalCount } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment ActivityBaseFields on Core_ActivityInterface { id date: sentAt(format: ISO8601) seen event { __typename ...EventBasicInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment ConnectionActivity on Core_ConnectionRequestActivity { __typename ...ActivityBaseFields request { __typename ...BaseRequest } connectionKind: kind }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment MeetingActivity on Core_MeetingActivity { __typename ...ActivityBaseFields meeting { __typename ...Meeting } triggeredByParticipant { __typename ...MeetingParticipant } meetingActivityKind: kind }  fragment ScannedConnectionActivity on Core_ConnectionScanActivity { __typename ...ActivityBaseFields scan { user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } scannedAt(format: ISO8601) } event { id: _id } community { id } kind }  fragment Session on Core_Planning { id title beginsAt(format: ISO8601) endsAt(format: ISO8601) evaluation { grade comment } }  fragment SessionActivity on Core_PlanningActivity { __typename ...ActivityBaseFields session: planning { __typename ...Session } sessionKind: kind }  fragment CustomActivity on Core_CustomActivity { __typename ...ActivityBaseFields content { title message } resource { __typename ... on Core_Planning { id title beginsAt(format: ISO8601) endsAt(format: ISO8601) } ... on Core_Exhibitor { id: _id name logoUrl description } ... on Core_Event { __typename ...EventBasicInfo } ... on Core_ActivityRedirectUrl { url } } }  fragment ExhibitorMeetingAssignedActivity on Core_ExhibitorMeetingAssignedActivity { __typename ...ActivityBaseFields meeting: meetingV2 { __typename ...Meeting } exhibitor { __typename ...BasicExhibitorInfo htmlDescription } triggeredByParticipant { __typename ...MeetingParticipant } meetingAssignedKind: kind }  fragment ExhibitorMeetingUnassignedActivity on Core_ExhibitorMeetingUnassignedActivity { __typename ...ActivityBaseFields meeting: meetingV2 { __typename ...Meeting } exhibitor { __typename ...BasicExhibitorInfo htmlDescription } requesterEventPerson { __typename ...BasicEventPersonInfo } meetingUrl meetingUnassignedKind: kind triggeredByParticipant { __typename ...MeetingParticipant } }  fragment Activity on Core_ActivityInterface { __typename ...ConnectionActivity ...MeetingActivity ...ScannedConnectionActivity ...SessionActivity ...CustomActivity ...ExhibitorMeetingAssignedActivity ...ExhibitorMeetingUnassignedActivity }  fragment ConnectionRequest on Core_ConnectionRequestReceived { __typename ...BaseRequest }  fragment MeetingRequest on Core_MeetingRequestReceived { __typename ...BaseRequest meeting { __typename ...Meeting } meetingExhibitorData: meeting { exhibitor { name } } }"
  }
}
