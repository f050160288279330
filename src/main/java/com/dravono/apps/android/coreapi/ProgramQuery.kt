/*
 * Defines one GraphQL query that fetches, from a programId and an eventId, a planning with its
 * event-specific details, the plannings linked to it, its speakers, the first few attendees and
 * the event's maps views. Apollo drives the ProgramQuery methods: serializeVariables writes the
 * two ids, document() or id() supplies the operation, and the adapter from adapter() parses the
 * response into the nested Data tree. The nested data classes mirror the selection set one for
 * one, and each class holding __typename and a fragment carries one named fragment from the
 * document. Field names and aliases in OPERATION_DOCUMENT must stay in step with these classes,
 * the adapters and ProgramQuerySelections.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProgramQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProgramQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.FieldUnion
import com.dravono.apps.android.coreapi.fragment.LiveStreamComponent
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.OnDemandComponent
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PreRecordedComponent
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.fragment.RedirectEventView
import com.dravono.apps.android.coreapi.fragment.RoundtableComponent
import com.dravono.apps.android.coreapi.selections.ProgramQuerySelections
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import java.time.ZonedDateTime

/**
 * Both variables are declared ID! in the document, so neither can be null. Being a data class, two
 * queries with the same programId and eventId compare equal.
 */
data class ProgramQuery(
  val programId: String,
  val eventId: String,
) : Query<ProgramQuery.Data> {
  /**
   * Returns the fixed operation hash, which Apollo can send in place of the full document text
   * when the operation is sent by identifier.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that the whole response is read and written as one
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = ProgramQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root selection tree, named "data" and typed as the schema's Query type, from
   * ProgramQuerySelections.__root. This gives Apollo the same selections outside the JSON
   * adapters, for example when normalizing results into a cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
          .selections(ProgramQuerySelections.__root)
          .build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes programId and eventId into the request's variables object. Their names must match
    // $programId and $eventId in OPERATION_DOCUMENT.
    ProgramQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Each property is the result of one top-level aliased field in the document. For example,
   * program comes from Core_planning and speakers from Core_listSpeakersByPlanning, and all of
   * them share the same eventId.
   */
  data class Data(
    /**
     * Program details
     */
    val program: Program,
    /**
     * Plannings linked to the program
     */
    val linkedPlannings: LinkedPlannings,
    /**
     * Speakers of the program
     */
    val speakers: Speakers,
    /**
     * Attendees of the program
     */
    val attendees: Attendees,
    /**
     * Event of the program
     */
    val event: Event,
  ) : Query.Data

  /**
   * Result of Core_planning(_id: $programId, eventId: $eventId). maxSeatsPerEvent and placeName
   * are aliases for the schema fields maxSeats and place. The deprecated description is still
   * requested next to htmlDescription.
   */
  data class Program(
    val id: String,
    /**
     * Maximum number of seats
     */
    val maxSeatsPerEvent: Int?,
    val aggregation: Aggregation?,
    val placeName: String?,
    val type: String?,
    val categories: List<Category>,
    /**
     * Whether the attendee list is hidden
     */
    val hideAttendees: Boolean,
    val contents: Contents,
    /**
     * Current logged-in user-speaker information
     */
    val userSpeaker: UserSpeaker?,
    val documents: List<Document>,
    /**
     * The format of a Planning
     */
    val format: Core_PlanningFormatEnum,
    val liveStream: LiveStream?,
    val onDemand: OnDemand?,
    val preRecorded: PreRecorded?,
    /**
     * @deprecated Use htmlDescription or withEvent.htmlDescription instead
     */
    @Deprecated(message = "Use htmlDescription or withEvent.htmlDescription instead")
    val description: String?,
    val htmlDescription: String?,
    /**
     * Banner image url
     */
    val bannerUrl: String?,
    /**
     * Is the Planning ratable or not
     */
    val isRatable: Boolean,
    /**
     * Event details
     */
    val withEvent: WithEvent?,
  )

  /**
   * Wraps the Aggregation fragment, whose value is either a date or a text, depending on which
   * Core_Aggregation value type the server returns.
   */
  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  /**
   * Event-scoped part of the planning, selected with withEvent(eventId: $eventId). It is null when
   * the server returns none for that event.
   */
  data class WithEvent(
    /**
     * Program beginning time
     */
    val beginsAt: ZonedDateTime,
    /**
     * Program ending time
     */
    val endsAt: ZonedDateTime,
    /**
     * Program title
     */
    val title: String,
    val bookmark: Bookmark?,
    val evaluation: Evaluation?,
    /**
     * The list of bravano for a specific program
     */
    val exhibitorList: List<ExhibitorList>,
    val fields: List<Field>,
    /**
     * Roundtable component of the Planning
     * The field does not return anything if the Planning is not a Roundtable
     */
    val roundtable: Roundtable?,
    val totalAttendees: Int,
    /**
     * Plannings similar to the current one
     */
    val similarPlannings: List<SimilarPlanning>,
  )

  /**
   * Both flags are nullable, so callers must treat null as a separate case from false.
   */
  data class Bookmark(
    /**
     * If the current object has been bookmarked by the current user
     */
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?,
  )

  /**
   * grade is non-null only when an evaluation exists; the whole Evaluation is null if the user has
   * none.
   */
  data class Evaluation(
    val grade: Double,
    /**
     * User's comment
     */
    val comment: String?,
  )

  data class ExhibitorList(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo,
  )

  /**
   * FieldUnion covers ten field kinds, from number to tree fields, and __typename tells which one
   * this entry holds.
   */
  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion,
  )

  data class Roundtable(
    val __typename: String,
    val roundtableComponent: RoundtableComponent,
  )

  data class SimilarPlanning(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo,
  )

  data class Category(
    val __typename: String,
    val category: com.dravono.apps.android.coreapi.fragment.Category,
  )

  /**
   * Program-level views. Only views of type Core_EventRedirectUrlView fill redirectEventView;
   * views of any other type come back with it null.
   */
  data class Contents(
    val views: List<View>,
  )

  data class UserSpeaker(
    val id: String,
  )

  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document,
  )

  data class LiveStream(
    val __typename: String,
    val liveStreamComponent: LiveStreamComponent,
  )

  data class OnDemand(
    val __typename: String,
    val onDemandComponent: OnDemandComponent,
  )

  data class PreRecorded(
    val __typename: String,
    val preRecordedComponent: PreRecordedComponent,
  )

  /**
   * The document requests cursor first: 11. totalCount reports the full number of linked
   * plannings, so it can exceed nodes.size.
   */
  data class LinkedPlannings(
    val nodes: List<Node>,
    val totalCount: Int,
  )

  /**
   * No cursor argument is passed, so nodes is the server's first page. pageInfo, through
   * PageInfoBis, exposes endCursor and hasNextPage for fetching further pages.
   */
  data class Speakers(
    val nodes: List<Node1>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * Filtered to people who attend this planning (shouldBeAttendeeOnPlannings: [$programId]) and
   * limited to cursor first: 3. For example, with 40 attendees, nodes can hold 3 people while
   * totalCount is 40.
   */
  data class Attendees(
    val nodes: List<Node2>,
    val totalCount: Int,
  )

  /**
   * Result of Core_event(_id: $eventId). Its contents select only MapsEventView, not the redirect
   * views that Program.contents selects.
   */
  data class Event(
    val contents: Contents1,
  )

  /**
   * redirectEventView is nullable because the fragment applies only to Core_EventRedirectUrlView.
   * __typename says which view type this entry actually is.
   */
  data class View(
    val __typename: String,
    val redirectEventView: RedirectEventView?,
  )

  data class Node(
    val __typename: String,
    val programBasicInfo: ProgramBasicInfo,
  )

  /**
   * Kept as a separate class wrapping PageInfoBis so the speakers list can carry its paging
   * cursors.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * Node1 and Node2 hold the same BasicEventPersonInfo fragment but are separate types because
   * they come from the speakers and attendees fields.
   */
  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class Node2(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  data class Contents1(
    val views: List<View1>,
  )

  /**
   * mapsEventView is set only when the view is a Core_EventMapsView. For example, an event with
   * one maps view and two other views yields three View1 entries, and only one of them has
   * mapsEventView set.
   */
  data class View1(
    val __typename: String,
    val mapsEventView: MapsEventView?,
  )

  companion object {
    // Opaque identifier of this exact document. It must change whenever OPERATION_DOCUMENT
    // changes, or operations sent by identifier would not match the text.
    const val OPERATION_ID: String = "018292cad2c13e16b2a355597321075ab7d15f0a16d65d2534c210055b50ae01"

    // ${'$'} inserts a literal dollar sign, so $programId and $eventId reach the server as GraphQL
    // variables rather than being treated as Kotlin templates. The document bundles every fragment
    // that the query uses, including nested ones such as EventView and FieldDefinition.
    val OPERATION_DOCUMENT: String
      get() =
        "query ProgramQuery(${'$'}programId: ID!, ${'$'}eventId: ID!) { program: Core_planning(_id: ${'$'}programId, eventId: ${'$'}eventId) { id maxSeatsPerEvent: maxSeats aggregation { __typename ...Aggregation } placeName: place type categories { __typename ...Category } hideAttendees contents { views { __typename ...RedirectEventView } } userSpeaker { id } documents { __typename ...Document } format liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } preRecorded { __typename ...PreRecordedComponent } description htmlDescription bannerUrl isRatable withEvent(eventId: ${'$'}eventId) { beginsAt(format: ISO8601) endsAt(format: ISO8601) title bookmark { isBookmarked canBookmark } evaluation { grade comment } exhibitorList { __typename ...BasicEventExhibitorInfo } fields { __typename ...FieldUnion } roundtable { __typename ...RoundtableComponent } totalAttendees similarPlannings(size: 5) { __typename ...ProgramBasicInfo } } } linkedPlannings: Core_listPlanningsLinkedToPlanning(cursor: { first: 11 } , planningId: ${'$'}programId, eventId: ${'$'}eventId) { nodes { __typename ...ProgramBasicInfo } totalCount } speakers: Core_listSpeakersByPlanning(planningId: ${'$'}programId, eventId: ${'$'}eventId) { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis } totalCount } attendees: Core_listEventPeople(eventId: ${'$'}eventId, filters: [{ shouldBeAttendeeOnPlannings: [${'$'}programId] } ], cursor: { first: 3 } ) { nodes { __typename ...BasicEventPersonInfo } totalCount } event: Core_event(_id: ${'$'}eventId) { contents { views { __typename ...MapsEventView } } } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment Category on Core_LabelString { color name }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment Document on Core_Document { id name url description type }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment FieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }  fragment NumberField on Core_NumberField { value { number } definition { __typename ...FieldDefinition } }  fragment DateField on Core_DateField { value { date } definition { __typename ...FieldDefinition } }  fragment UrlField on Core_UrlField { value { url } definition { __typename ...FieldDefinition } }  fragment TextField on Core_TextField { value { text } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment LongTextField on Core_LongTextField { value { longText } definition { __typename ...FieldDefinition placeholder maxCharacters } }  fragment SelectField on Core_SelectField { value { id text value } definition { __typename ...FieldDefinition selectOptions { text value translations { value language } } } }  fragment MultipleSelectField on Core_MultipleSelectField { values { id text value } definition { __typename ...FieldDefinition maxChoices selectOptions { text value translations { language value } } } }  fragment MultipleTextField on Core_MultipleTextField { values { text } definition { __typename ...FieldDefinition maxCharacters maxChoices } }  fragment MediaField on Core_MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment TreeField on Core_TreeField { values { id path { value text } } definition { __typename ...FieldDefinition maxChoices } }  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...SelectField ...MultipleSelectField ...MultipleTextField ...MediaField ...TreeField }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }"

    // Must equal the name in "query ProgramQuery(...)" at the start of OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "ProgramQuery"
  }
}
