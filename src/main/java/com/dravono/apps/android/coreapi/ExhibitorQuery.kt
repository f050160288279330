/*
 * Describes one GraphQL read operation for an Apollo Kotlin client: it fetches an exhibitor and,
 * when asked, its event context, meetings, sessions, products and members in one request. The four
 * constructor values are the operation's variables, and serializeVariables hands them to the
 * variables adapter. id, document and name identify the request to the server. adapter() parses
 * the response into the nested Data classes, most of which pair a __typename with a shared
 * fragment class. The two Boolean variables feed @include directives in the document, so any field
 * they switch off comes back absent and is null in Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.android.coreapi.fragment.ProductCategory
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.selections.ExhibitorQuerySelections
import java.io.IOException

// Generated from query ExhibitorQuery($exhibitorId: ID!, $eventId: ID!, $includeMeetings: Boolean!, $eventIdExist: Boolean!)
data class ExhibitorQuery(
    val exhibitorId: String,
    val eventId: String,
    val includeMeetings: Boolean,
    val eventIdExist: Boolean
) : Query<ExhibitorQuery.Data> {
    /**
     * Shared by every instance because the document text does not depend on variable values; the
     * variables travel separately as JSON.
     */
    companion object {
        /**
         * Returned by id(). Keep it in step with OPERATION_DOCUMENT: a server that resolves
         * operations by id would otherwise run text that differs from what the response adapter
         * expects.
         */
        const val OPERATION_ID: String =
            "44f63ece0c00604e06396696cf2d7cc44f1cdab396b606c19f2c1d7ecce0c2ee"

        /**
         * Returned by name() and must match the name after the query keyword in
         * OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "ExhibitorQuery"

        /**
         * Declared as a getter, so the concatenation is evaluated on each access and not stored in
         * a field. The text holds the query plus every fragment it uses, directly or through other
         * fragments, because the server needs each definition. ${'$'} is how Kotlin writes a
         * literal dollar sign for GraphQL variables. eventIdExist gates event, program, onDemand,
         * products, exhibitorMembers and the exhibitor's withEvent. includeMeetings gates
         * pendingMeetings and availableMeetingSlots, which sits inside event and so needs both
         * flags true. Page sizes are fixed in the text: 10 slots, 3 sessions per list, 10
         * subcategories, 10 products each and 3 members.
         */
        val OPERATION_DOCUMENT: String
            get() =
            "query ExhibitorQuery(${'$'}exhibitorId: ID!, ${'$'}eventId: ID!, ${'$'}includeMeetings:" +
                " Boolean!, ${'$'}eventIdExist: Boolean!) { exhibitor: Core_exhibitor(_id:" +
                " ${'$'}exhibitorId, eventId: ${'$'}eventId) { __typename ...ExhibitorData } event:" +
                " Core_event(_id: ${'$'}eventId) @include(if: ${'$'}eventIdExist) { id: _id contents {" +
                " views { __typename ...MapsEventView } } userStatus { isAttending }" +
                " availableMeetingSlots(cursor: { first: 10 } , exhibitorIds: [${'$'}exhibitorId])" +
                " @include(if: ${'$'}includeMeetings) { nodes { __typename ...MeetingSlot } pageInfo {" +
                " __typename ...PageInfoBis } totalCount } } pendingMeetings:" +
                " Core_exhibitorMeetings(exhibitorId: ${'$'}exhibitorId, filter: { isPast: false" +
                " isBooked: true } , eventId: ${'$'}eventId) @include(if: ${'$'}includeMeetings) { id" +
                " meeting { __typename ...Meeting } } program: Core_exhibitorPlannings(_exhibitorId:" +
                " ${'$'}exhibitorId, first: 3, filters: [{ formats: [LIVE_STREAM,PHYSICAL,PRE_RECORDED," +
                "ROUNDTABLE] } ], eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExist) { nodes {" +
                " __typename ...ProgramBasicInfo } pageInfo { __typename ...PageInfo } } onDemand:" +
                " Core_exhibitorPlannings(_exhibitorId: ${'$'}exhibitorId, first: 3, filters: [{ formats:" +
                " [ON_DEMAND] } ], eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExist) { nodes {" +
                " __typename ...ProgramBasicInfo } pageInfo { __typename ...PageInfo } } products:" +
                " Core_eventProducts(eventId: ${'$'}eventId, filter: { exhibitorId: ${'$'}exhibitorId }" +
                " ) @include(if: ${'$'}eventIdExist) { subcategories(skip: 0, take: 10) { categories {" +
                " category { __typename ...ProductCategory } products(take: 10, recursive: true) {" +
                " __typename ...ProductBasicInfoWithEvent } productCount } } } exhibitorMembers:" +
                " Core_listEventPeople(eventId: ${'$'}eventId, cursor: { first: 3 } , filters: [{" +
                " shouldBeMemberOnBravano: [${'$'}exhibitorId] } ]) @include(if: ${'$'}eventIdExist)" +
                " { nodes { __typename ...BasicEventPersonInfo } pageInfo { __typename ...PageInfoBis }" +
                " totalCount } }" +
                "  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }" +
                "  fragment SocialNetwork on Core_SocialNetwork { profile type }" +
                "  fragment Address on Core_Address { street city type zipCode state country place }" +
                "  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }" +
                "  fragment Document on Core_Document { id name url description type }" +
                "  fragment FieldDefinition on Core_FieldDefinitionInterface { id name placeholder section { description id name } isEditable }" +
                "  fragment NumberField on Core_NumberField { value { number } definition { __typename ...FieldDefinition } }" +
                "  fragment DateField on Core_DateField { value { date } definition { __typename ...FieldDefinition } }" +
                "  fragment UrlField on Core_UrlField { value { url } definition { __typename ...FieldDefinition } }" +
                "  fragment TextField on Core_TextField { value { text } definition { __typename placeholder maxCharacters ...FieldDefinition } }" +
                "  fragment LongTextField on Core_LongTextField { value { longText } definition { __typename ...FieldDefinition placeholder maxCharacters } }" +
                "  fragment SelectField on Core_SelectField { value { id text value } definition { __typename ...FieldDefinition selectOptions { text value translations { value language } } } }" +
                "  fragment MultipleSelectField on Core_MultipleSelectField { values { id text value } definition { __typename ...FieldDefinition maxChoices selectOptions { text value translations { language value } } } }" +
                "  fragment MultipleTextField on Core_MultipleTextField { values { text } definition { __typename ...FieldDefinition maxCharacters maxChoices } }" +
                "  fragment MediaField on Core_MediaField { value { url } definition { __typename ...FieldDefinition } }" +
                "  fragment TreeField on Core_TreeField { values { id path { value text } } definition { __typename ...FieldDefinition maxChoices } }" +
                "  fragment FieldUnion on Core_FieldUnion { __typename ...NumberField ...DateField ...UrlField ...TextField ...LongTextField ...SelectField ...MultipleSelectField ...MultipleTextField ...MediaField ...TreeField }" +
                "  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }" +
                "  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }" +
                "  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }" +
                "  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }" +
                "  fragment ExhibitorWithEvent on Core_ExhibitorWithEvent { booths { id name } isBookmarked canTalkTo advertisements { __typename ... on Core_AdvertisementExhibitorRedirectProduct { id imageUrl product { __typename ...ProductBasicInfoWithEvent } } ... on Core_AdvertisementExhibitorRedirectUrl { id imageUrl redirectUrl } } documents { __typename ...Document } linkedBravano(size: 5) { __typename ...BasicEventExhibitorInfo } fields { __typename ...FieldUnion } locations: booths { id name } }" +
                "  fragment ExhibitorData on Core_Exhibitor { __typename ...BasicExhibitorInfo htmlDescription socialNetworks { __typename ...SocialNetwork } phoneNumbers { formattedNumber } address { __typename ...Address } websiteUrl banner { imageUrl embeddedVideo { __typename ...EmbeddedVideoUnion } } documents { __typename ...Document } fields { __typename ...FieldUnion } withEvent(eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExist) { __typename ...ExhibitorWithEvent } }" +
                "  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }" +
                "  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }" +
                "  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }" +
                "  fragment MeetingSlot on Core_MeetingSlot { id starts(format: ISO8601) ends(format: ISO8601) places { __typename ...MeetingPlace } }" +
                "  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }" +
                "  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }" +
                "  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }" +
                "  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }" +
                "  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }" +
                "  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }" +
                "  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }" +
                "  fragment Category on Core_LabelString { color name }" +
                "  fragment PreRecordedComponent on Core_PreRecordedComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }" +
                "  fragment LiveStreamComponent on Core_LiveStreamComponent { availableAt availableUntil isPublic stream { __typename ...EmbeddedVideoUnion } }" +
                "  fragment OnDemandComponent on Core_OnDemandComponent { availableAt availableUntil isPublic video { __typename ...EmbeddedVideoUnion } }" +
                "  fragment ProgramBasicInfo on Core_Planning { id withEvent(eventId: ${'$'}eventId) { title beginsAt(format: ISO8601) endsAt(format: ISO8601) bookmark { isBookmarked canBookmark } exhibitorList { __typename ...BasicEventExhibitorInfo } evaluation { comment grade } } categories { __typename ...Category } place type speakerList { __typename ... on Core_PublicPersonInterface { firstName lastName organization } } maxSeatsPerEvent: maxSeats htmlDescription totalAttendees bannerUrl preRecorded { __typename ...PreRecordedComponent } liveStream { __typename ...LiveStreamComponent } onDemand { __typename ...OnDemandComponent } groupBy { id name } aggregation { __typename ...Aggregation } format }" +
                "  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }" +
                "  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }"
    }

    /**
     * Apollo reads this to identify the operation; it is the constant above, not a value computed
     * per instance.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Supplies the full query text for requests that send the document instead of only the id.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Gives Apollo the operation name, the same constant used in the document text.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * Writes exhibitorId, eventId, includeMeetings and eventIdExist through
     * ExhibitorQuery_VariablesAdapter. IOException is declared for Java callers because writing to
     * the JsonWriter can fail.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters): Unit = ExhibitorQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)

    /**
     * Response parsing starts here: ExhibitorQuery_ResponseAdapter.Data reads the JSON object, and
     * obj() adapts it to the Adapter<Data> type this method returns.
     */
    override fun adapter(): Adapter<Data> = ExhibitorQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the compiled field tree rooted at "data" of the schema's Query type, with selections
     * from ExhibitorQuerySelections.__root. Apollo walks this tree when it reads or writes the
     * response in its normalized cache.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
            .selections(ExhibitorQuerySelections.__root).build()

    /**
     * Every top-level field is nullable because a directive can leave it out. For example, with
     * includeMeetings=true and eventIdExist=false, pendingMeetings may be filled, but event is
     * null, so no meeting slots come back even though meetings were requested.
     */
    data class Data(
        val exhibitor: Exhibitor?,
        val event: Event?,
        val pendingMeetings: List<PendingMeeting?>?,
        val program: Program?,
        val onDemand: OnDemand?,
        val products: Products?,
        val exhibitorMembers: ExhibitorMembers?
    ) : Query.Data

    /**
     * exhibitorData is non-null whenever exhibitor is present. The withEvent part inside it is
     * absent unless eventIdExist is true.
     */
    data class Exhibitor(
        val __typename: String,
        val exhibitorData: ExhibitorData
    )

    /**
     * id comes from the server's _id through an alias. availableMeetingSlots is null when
     * includeMeetings is false, and userStatus may be null.
     */
    data class Event(
        val id: String,
        val contents: Contents,
        val userStatus: UserStatus?,
        val availableMeetingSlots: AvailableMeetingSlots?
    )

    /**
     * The list itself is required, but single entries may be null, so callers must skip null
     * views.
     */
    data class Contents(
        val views: List<View?>
    )

    /**
     * mapsEventView is null when the view is some other implementation of the view interface than
     * Core_EventMapsView; __typename tells which type the server sent.
     */
    data class View(
        val __typename: String,
        val mapsEventView: MapsEventView?
    )

    /**
     * Reports whether the current user is attending the event.
     */
    data class UserStatus(
        val isAttending: Boolean
    )

    /**
     * The slots were requested with cursor first: 10, so nodes is only the first page. Use
     * pageInfo's cursors to reach later pages; totalCount comes back as its own field.
     */
    data class AvailableMeetingSlots(
        val nodes: List<Node>,
        val pageInfo: PageInfo,
        val totalCount: Int
    )

    /**
     * Wraps one MeetingSlot fragment. Unlike the other node lists, entries here are non-null.
     */
    data class Node(
        val __typename: String,
        val meetingSlot: MeetingSlot
    )

    /**
     * Uses the PageInfoBis fragment, which carries start and end cursors plus next and previous
     * flags.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfoBis: PageInfoBis
    )

    /**
     * Only meetings matching the document's filter isPast: false and isBooked: true are returned.
     * meeting may be null even when the entry exists.
     */
    data class PendingMeeting(
        val id: String,
        val meeting: Meeting?
    )

    /**
     * The fragment type is fully qualified because this nested Meeting class shadows the
     * fragment's simple name.
     */
    data class Meeting(
        val __typename: String,
        val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
    )

    /**
     * Holds sessions whose format is LIVE_STREAM, PHYSICAL, PRE_RECORDED or ROUNDTABLE, limited to
     * first: 3. Both fields and the node entries may be null.
     */
    data class Program(
        val nodes: List<Node1?>?,
        val pageInfo: PageInfo1?
    )

    /**
     * Each node carries the ProgramBasicInfo fragment. That fragment's withEvent section is
     * evaluated for the same eventId.
     */
    data class Node1(
        val __typename: String,
        val programBasicInfo: ProgramBasicInfo
    )

    /**
     * Uses the PageInfo fragment, with totalEdges and nextCursor, rather than PageInfoBis. It is
     * fully qualified because the nested PageInfo class shadows it.
     */
    data class PageInfo1(
        val __typename: String,
        val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
    )

    /**
     * Same shape as Program, but filtered to ON_DEMAND only. Because it has its own class names,
     * Node2 and PageInfo2 values cannot be passed where Node1 and PageInfo1 are expected.
     */
    data class OnDemand(
        val nodes: List<Node2?>?,
        val pageInfo: PageInfo2?
    )

    /**
     * Carries the ProgramBasicInfo fragment for one on-demand session.
     */
    data class Node2(
        val __typename: String,
        val programBasicInfo: ProgramBasicInfo
    )

    /**
     * Same fields as PageInfo1, kept as a separate type for the onDemand list.
     */
    data class PageInfo2(
        val __typename: String,
        val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
    )

    /**
     * Requested with subcategories(skip: 0, take: 10), so only the first 10 subcategories appear.
     */
    data class Products(
        val subcategories: Subcategories
    )

    /**
     * The list is required; single entries may be null.
     */
    data class Subcategories(
        val categories: List<Category?>
    )

    /**
     * products is requested with take: 10 and recursive: true. productCount is returned
     * separately, so take counts from it, not from products.size.
     */
    data class Category(
        val category: Category1,
        val products: List<Product?>,
        val productCount: Int
    )

    /**
     * Wraps the ProductCategory fragment: id, name, color and image URL.
     */
    data class Category1(
        val __typename: String,
        val productCategory: ProductCategory
    )

    /**
     * Wraps ProductBasicInfoWithEvent, whose withEvent section also links back to the exhibitor
     * information.
     */
    data class Product(
        val __typename: String,
        val productBasicInfoWithEvent: ProductBasicInfoWithEvent
    )

    /**
     * Holds event people whose shouldBeMemberOnBravano filter contains this exhibitorId, requested
     * with first: 3. totalCount is a field of its own rather than the size of nodes.
     */
    data class ExhibitorMembers(
        val nodes: List<Node3?>,
        val pageInfo: PageInfo3,
        val totalCount: Int
    )

    /**
     * Wraps one BasicEventPersonInfo fragment; entries in nodes may be null.
     */
    data class Node3(
        val __typename: String,
        val basicEventPersonInfo: BasicEventPersonInfo
    )

    /**
     * Uses PageInfoBis, the same cursor shape as the meeting-slot paging, for loading more
     * members.
     */
    data class PageInfo3(
        val __typename: String,
        val pageInfoBis: PageInfoBis
    )
}
