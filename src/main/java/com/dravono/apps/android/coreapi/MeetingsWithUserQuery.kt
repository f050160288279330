/*
 * Fetches, in one GraphQL request, a user's public name, an event's basic info with its open
 * meeting slots for one event person, and the user's upcoming booked meetings in that event. The
 * three constructor values become the query's variables and are written out by the variables
 * adapter. The server's JSON reply is parsed by the response adapter into the nested Data classes
 * below. OPERATION_DOCUMENT holds the text sent to the server, and OPERATION_ID and OPERATION_NAME
 * identify it.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.adapter.MeetingsWithUserQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MeetingsWithUserQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.UserMeeting
import com.dravono.apps.android.coreapi.selections.MeetingsWithUserQuerySelections

/**
 * userId selects both the user in basicInfo and the owner of futureBookedMeetings. eventId scopes
 * both the event and those meetings. eventPersonId only filters the event's availableMeetingSlots
 * through peopleIds.
 */
data class MeetingsWithUserQuery(
  val userId: String,
  val eventId: String,
  val eventPersonId: String,
) : Query<MeetingsWithUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates all of its work to the generated variables adapter, which writes this instance's
   * three fields as the query's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MeetingsWithUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MeetingsWithUserQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply's root as a field named "data" of the schema's Query type. Its selections
   * come from the generated selections object, so they must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MeetingsWithUserQuerySelections.__root)
      .build()

  /**
   * basicInfo is nullable, while event and futureBookedMeetings are not. A reply that lacks either
   * of those two cannot be parsed into this class.
   */
  data class Data(
    val basicInfo: BasicInfo?,
    val event: Event,
    val futureBookedMeetings: List<FutureBookedMeeting>,
  ) : Query.Data

  /**
   * onCore_PublicPersonInterface comes from an inline fragment. It is null when the user returned
   * is not a Core_PublicPersonInterface, and names are only reachable through it.
   */
  data class BasicInfo(
    val __typename: String,
    val onCore_PublicPersonInterface: OnCore_PublicPersonInterface?,
  )

  data class OnCore_PublicPersonInterface(
    val firstName: String?,
    val lastName: String?,
    val userInfo: UserInfo,
  )

  /**
   * The document requests the same alias "event" twice with the same arguments, so GraphQL merges
   * both selections into this one object. That merge is why the slots and the EventBasicInfo
   * fragment sit side by side here.
   */
  data class Event(
    val __typename: String,
    val availableMeetingSlots: AvailableMeetingSlots?,
    val eventBasicInfo: EventBasicInfo,
  )

  /**
   * The document only returns meetings that are booked and not in the past, per the filter
   * isBooked true, isPast false.
   */
  data class FutureBookedMeeting(
    val __typename: String,
    val userMeeting: UserMeeting,
  )

  /**
   * The slots are requested with cursor first: 10, so nodes holds one page. totalCount can exceed
   * nodes.size. For example, 25 matching slots would give 10 nodes and a totalCount of 25, with
   * pageInfo describing how to reach the rest.
   */
  data class AvailableMeetingSlots(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  data class Node(
    val __typename: String,
    val meetingSlot: MeetingSlot,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  data class UserInfo(
    val isSelf: Boolean,
  )

  companion object {
    /**
     * The query's id() returns this value unchanged.
     */
    const val OPERATION_ID: String = "5f27e445336c989e6966f24d6c8e186b02cdc4f938feac235ec2294e02ec7bab"

    /**
     * A backslash before each $ keeps $userId and the other variables as literal GraphQL variables
     * instead of Kotlin string templates. The fragments after the operation are the ones its
     * selections spread, directly or through other fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeetingsWithUserQuery(\$userId: ID!, \$eventId: ID!, \$eventPersonId: ID!) { basicInfo: Core_user(_id: \$userId) { __typename ... on Core_PublicPersonInterface { firstName lastName userInfo { isSelf } } } event: Core_event(_id: \$eventId) { __typename ...EventBasicInfo } event: Core_event(_id: \$eventId) { availableMeetingSlots(cursor: { first: 10 } , peopleIds: [\$eventPersonId]) { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } } futureBookedMeetings: Core_userMeetings(userId: \$userId, eventId: \$eventId, filter: { isBooked: true isPast: false } ) { __typename ...UserMeeting } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MeetingSlot on Core_MeetingSlot { id starts(format: ISO8601) ends(format: ISO8601) places { __typename ...MeetingPlace } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment UserMeeting on Core_UserMeeting { id starts(format: ISO8601) ends(format: ISO8601) places { __typename ...MeetingPlace } meeting { __typename ...Meeting } }"

    /**
     * name() returns this value, and it matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MeetingsWithUserQuery"
  }
}
