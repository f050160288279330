/*
 * Describes one GraphQL query that loads a person's profile details and, when asked, the details
 * of one event, for use with the Apollo Kotlin runtime. EventPersonQuery holds the three variables
 * and hands Apollo the operation's id, name and document text, the adapter that writes the
 * variables and the adapter that reads the JSON response. The response adapter builds the nested
 * data classes below, from Data down to the wrappers around shared fragments. The eventIdExists
 * flag decides whether the event-specific parts of the answer are present at all, which is why
 * those parts are nullable.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import com.dravono.apps.android.coreapi.selections.EventPersonQuerySelections
import java.io.IOException
import kotlin.jvm.Throws

/**
 * Being a data class, two instances with equal id, eventId and eventIdExists are equal and share a
 * hash code. eventId must always be supplied because the document declares it as ID!, even when
 * eventIdExists is false. In that case the server still receives it as the eventId argument of the
 * profile lookup.
 */
data class EventPersonQuery(
  val id: String,
  val eventId: String,
  val eventIdExists: Boolean
) : Query<EventPersonQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, the same for every instance whatever the variable
   * values are.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, including every fragment it uses directly or through other
   * fragments, because GraphQL rejects a document that spreads a fragment it does not define.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the same name that follows the query keyword in OPERATION_DOCUMENT; the two must match
   * for the server to select this operation by name.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * The Throws annotation declares IOException for Java callers, since Kotlin itself has no
   * checked exceptions; a failing writer propagates out of this call.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the variables adapter, so it is the current values of the
    // constructor properties that get written.
    EventPersonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads and writes a whole JSON object for Data
   * rather than a bare field stream.
   */
  override fun adapter(): Adapter<Data> = EventPersonQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree named data over the schema's root query type, carrying the same selections
   * as the document. The type is written out in full because the plain name Query here refers to
   * Apollo's imported Query interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventPersonQuerySelections.__root).build()

  data class Data(
    val profile: Profile,
    val event: Event?
  ) : Query.Data

  data class Profile(
    val __typename: String,
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val jobTitle: String?,
    val organization: String?,
    val email: String?,
    val company: Company?,
    val biography: String?,
    @Deprecated(message = "No longer supported")
    val tags: List<String>,
    val websiteUrl: String?,
    val address: Address?,
    val mobilePhone: MobilePhone?,
    val landlinePhone: LandlinePhone?,
    val socialNetworks: List<SocialNetwork>,
    val type: Type?,
    val eventPersonDetailsAtCommunity: EventPersonDetailsAtCommunity,
    val eventPersonDetailsAtEvent: EventPersonDetailsAtEvent?
  )

  /**
   * Like the other wrappers that pair __typename with a fragment, this keeps the concrete type
   * name from the response next to the data parsed through the Company fragment.
   */
  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company
  )

  /**
   * Wraps the Address fragment fields: street, city, type, zipCode, state, country and place.
   */
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )

  /**
   * Only formattedNumber is selected for the mobile phone, so no other phone parts are available
   * here.
   */
  data class MobilePhone(
    val formattedNumber: String?
  )

  /**
   * This has the same shape as MobilePhone but is a separate type, because the document selects
   * landlinePhone as its own field.
   */
  data class LandlinePhone(
    val formattedNumber: String?
  )

  /**
   * One entry of the non-null socialNetworks list, carrying the profile and type selected by the
   * SocialNetwork fragment.
   */
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork
  )

  /**
   * Holds the single value selected from the profile's type field; the outer Type is itself
   * nullable on Profile.
   */
  data class Type(
    val value: String
  )

  /**
   * Present only when eventIdExists is true. It carries the EventBasicInfo fragment, which covers
   * the event's title, dates, slug, timezone, content views, the user's admin and attending
   * status, registration settings and community id.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  /**
   * The document is a single line in which the operation and all fragment definitions are joined
   * by spaces. Several fragments, such as BasicEventExhibitorInfo, ProgramBasicInfo and
   * EventPersonDetailsAtEvent, read $eventId through withEvent, so they depend on the variable
   * declared in the operation header.
   */
  companion object {
    /**
     * Returned by id() and compared by Apollo wherever an operation is identified by this value
     * instead of by its document text; changing the document without changing this value would
     * make the two disagree.
     */
    const val OPERATION_ID: String =
        "c9ccdc47b787e8061930784cd35889c59955b2df9d80610e40b377b1da9bd903"

    /**
     * Must stay identical to the operation name written after the query keyword in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "EventPersonQuery"

    // GraphQL variables are escaped so Kotlin does not treat them as string templates
    val OPERATION_DOCUMENT: String
        get() = "query EventPersonQuery(\$id: ID!, \$eventId: ID!, \$eventIdExists: Boolean!) { profile: Core_eventPersonDetails(id: \$id, eventId: \$eventId) { __typename id userId firstName lastName photoUrl jobTitle organization email company { __typename ...Company } biography tags websiteUrl address { __typename ...Address } mobilePhone { formattedNumber } landlinePhone { formattedNumber } socialNetworks { __typename ...SocialNetwork } type { value } ...EventPersonDetailsAtCommunity ...EventPersonDetailsAtEvent @include(if: \$eventIdExists) } event: Core_event(_id: \$eventId) @include(if: \$eventIdExists) { __typename ...EventBasicInfo } }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment Address on Core_Address { street city type zipCode state country place }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment EventPersonBasicConnectionInfo on Core_ConnectionInfo { vcardUrl connectedAt isScanned note rating tags { value } }  fragment FieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment NumberField on Core_NumberField { value { number } definition { __typename ...FieldDefinition } }  fragment DateField on Core_DateField { value { date } definition { __typename ...FieldDefinition } }  fragment UrlField on Core_UrlField { value { url } definition { __typename ...FieldDefinition } }  fragment TextField on Core_TextField { value { text } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment LongTextField on Core_LongTextField { value { longText } definition { __typename ...FieldDefinition placeholder maxCharacters } }  fragment SelectField on Core_SelectField { value { id text value } definition { __typename ...FieldDefinition selectOptions { text value translations { value language } } } }  fragment MultipleSelectField on Core_MultipleSelectField { values { id text value } definition { __typename ...FieldDefinition maxChoices selectOptions { text value translations { language value } } } }  fragment MultipleTextField on Core_MultipleTextField { values { text } definition { __typename ...FieldDefinition maxCharacters maxChoices } }  fragment MediaField on Core_MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment TreeField on Core_TreeField { values { id path { value text } } definition { __typename ...FieldDefinition maxChoices } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...SelectField ...MultipleSelectField ...MultipleTextField ...MediaField ...TreeField }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment EventPersonDetailsAtCommunity on Core_EventPerson { connectionInfo { __typename ...EventPersonBasicConnectionInfo connectedAtCommunity { id } } fields { __typename ...FieldUnion } memberOnBravano { __typename ...BasicExhibitorInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment Request on Core_Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment Category on Core_LabelString { color name }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: \$eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment EventPersonDetailsAtEvent on Core_EventPerson { userInfo { __typename ...UserInfo pendingRequests { __typename ...Request } } connectionInfo { __typename ...EventPersonBasicConnectionInfo connectedAtEvent { id: _id title } } withEvent(eventId: \$eventId) { pastMeetings: meetings(isPast: true, status: [CONFIRMED]) { __typename ...Meeting } attendeeOnPlannings { __typename ...ProgramBasicInfo } fields { __typename ...FieldUnion } speakerOnPlannings { __typename ...ProgramBasicInfo } memberOnBravano { __typename ...BasicEventExhibitorInfo } } }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }"
  }
}
