/*
 * Fetches one event through Apollo GraphQL by id or slug and describes the typed result the client
 * gets back. The query instance holds the two optional variables; serializeVariables writes them
 * through the variables adapter, the fixed operation text and id go to the server, and adapter()
 * parses the reply into Data and its nested event classes. Fields that carry __typename plus a
 * fragment hold a generated fragment model; polymorphic parts such as views, sponsors,
 * advertisements and embedded video are resolved from that type name. rootField supplies the
 * selection tree Apollo uses to walk the response, for example when normalizing it into a cache.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
import com.dravono.apps.android.coreapi.fragment.EventViewFragment
import com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor
import com.dravono.apps.android.coreapi.fragment.UrlSponsor
import com.dravono.apps.android.coreapi.fragment.BraroTec
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponse
import com.dravono.apps.android.coreapi.selections.EventQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import java.time.ZonedDateTime

/**
 * Both variables start as Optional.Absent, so a caller sets id, slug or both; the document passes
 * them as _id and slug to Core_event. Being a data class, two queries with equal variables compare
 * equal.
 */
data class EventQuery(
  val id: Optional<kotlin.String?> = Optional.Absent,
  val slug: Optional<kotlin.String?> = Optional.Absent
) : Query<EventQuery.Data> {
  /**
   * The response root; event is non-null here even though the document aliases it from Core_event.
   */
  data class Data(
    val event: Event
  ) : Query.Data

  /**
   * Field names follow the query's aliases, so id comes from _id. beginsAt and endsAt are
   * requested with format ISO8601 and typed as ZonedDateTime.
   */
  data class Event(
    val id: kotlin.String,
    val slug: kotlin.String?,
    val title: kotlin.String,
    /**
     * Timezone
     */
    val timezone: kotlin.String?,
    val type: Core_EventTypeEnum,
    val bannerUrl: kotlin.String?,
    val contents: Contents,
    val ticketTypes: List<TicketType>?,
    /**
     * Nodes of sponsors' categories list with sponsors linked to each category
     */
    val sponsorsByCategory: List<SponsorsByCategory>,
    val registrationSettings: RegistrationSettings,
    /**
     * User information about his status in the event
     */
    val userStatus: UserStatus?,
    /**
     * Description (rich text)
     */
    val htmlDescription: kotlin.String?,
    val twitterHashtag: kotlin.String?,
    /**
     * ZonedDateTime
     */
    val beginsAt: ZonedDateTime,
    /**
     * ZonedDateTime
     */
    val endsAt: ZonedDateTime,
    val address: Address?,
    val longitude: kotlin.Double?,
    val latitude: kotlin.Double?,
    /**
     * Configuration
     */
    val configuration: Configuration,
    val translationLanguages: List<Core_LanguageEnum>?,
    val advertisements: List<Advertisement>?,
    val banner: Banner?,
    val eventPerson: EventPerson?,
    val community: Community,
    val userTermsAndCondition: List<UserTermsAndCondition>?
  )

  /**
   * viewsLayout chooses how the views list is arranged, and views keeps the server's order.
   */
  data class Contents(
    val viewsLayout: Core_EventViewsLayout,
    val views: List<View>
  )

  /**
   * eventViewFragment covers every view kind; which sub-fragment is filled depends on __typename,
   * for example a Core_EventMapsView carries the maps fields.
   */
  data class View(
    val __typename: kotlin.String,
    val eventViewFragment: EventViewFragment
  )

  /**
   * Only the id of each ticket type is selected.
   */
  data class TicketType(
    val id: kotlin.String
  )

  /**
   * At most the fragment whose type condition matches __typename is filled: exhibitorSponsor for
   * Core_SponsorExhibitor, urlSponsor for Core_Sponsor, so callers must null-check both.
   */
  data class Sponsor(
    val __typename: kotlin.String,
    val exhibitorSponsor: ExhibitorSponsor?,
    val urlSponsor: UrlSponsor?
  )

  /**
   * Sponsors stay grouped under their category name in server order.
   */
  data class SponsorsByCategory(
    /**
     * Name of the sponsor's category
     */
    val name: kotlin.String,
    val sponsors: List<Sponsor>
  )

  /**
   * Fully qualified to tell the fragment model apart from this nested class of the same name; the
   * fragment maps the server's url to externalRegistrationUrl.
   */
  data class RegistrationSettings(
    val __typename: kotlin.String,
    val registrationSettings: com.dravono.apps.android.coreapi.fragment.RegistrationSettings
  )

  /**
   * Null when the server sends no status, so callers must not read a missing status as not
   * attending.
   */
  data class UserStatus(
    val isAdmin: kotlin.Boolean,
    val isAttending: kotlin.Boolean
  )

  /**
   * Same name clash as RegistrationSettings, hence the qualified fragment type holding street,
   * city and the other address parts.
   */
  data class Address(
    val __typename: kotlin.String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )

  /**
   * The three colors are kept as the raw strings the server sends.
   */
  data class Configuration(
    val primaryColor: kotlin.String,
    val buttonsColor: kotlin.String,
    val textColor: kotlin.String
  )

  /**
   * The fragment holds either the exhibitor or the redirect-URL variant of an advertisement,
   * chosen by __typename.
   */
  data class Advertisement(
    val __typename: kotlin.String,
    val eventAdvertisementFragment: EventAdvertisementFragment
  )

  /**
   * Either part may be null independently, so a banner can have an image, a video, both or
   * neither.
   */
  data class Banner(
    val imageUrl: kotlin.String?,
    val embeddedVideo: EmbeddedVideo?
  )

  /**
   * The union fragment holds one of the YouTube, Vimeo, iframe, RTMP or uploaded-file video
   * shapes, chosen by __typename.
   */
  data class EmbeddedVideo(
    val __typename: kotlin.String,
    val embeddedVideoUnion: EmbeddedVideoUnion
  )

  /**
   * isScanningBadgesAllowed is the aliased canScanBadge field; the fragment adds the person id and
   * the accepted terms responses.
   */
  data class EventPerson(
    val __typename: kotlin.String,
    val isScanningBadgesAllowed: kotlin.Boolean,
    val braroTecAndConditionsResponse: BraroTecAndConditionsResponse
  )

  /**
   * Only the community id is requested.
   */
  data class Community(
    val id: kotlin.String
  )

  /**
   * Aliased from userTerms with promptLocation ON_EVENT_OPENING, so only terms meant for that
   * prompt point are listed.
   */
  data class UserTermsAndCondition(
    val __typename: kotlin.String,
    val braroTec: BraroTec
  )

  /**
   * obj() wraps the generated Data adapter as an object adapter that reads and writes a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = EventQuery_ResponseAdapter.Data.obj()

  /**
   * The operation text sent to the server, including every fragment the selections use.
   */
  override fun document(): kotlin.String = OPERATION_DOCUMENT

  /**
   * The constant operation id, which Apollo can send in place of the full document.
   */
  override fun id(): kotlin.String = OPERATION_ID

  /**
   * Apollo reports this as the GraphQL operation name.
   */
  override fun name(): kotlin.String = OPERATION_NAME

  /**
   * Anchors EventQuerySelections.__root at a field named data on the schema's Query type, so the
   * response is walked with the same field and fragment tree the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(EventQuerySelections.__root).build()

  /**
   * Hands this instance to the variables adapter, which reads id and slug from it and writes them
   * as the variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = EventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: kotlin.String = "d8f206392029784b137025615088e912180b26f022db6196a88e211b6c4939ee"

    // Field aliases and fragment names here must stay in step with the data classes, the response
    // adapter and the selections, since the parsed keys are matched to those names.
    val OPERATION_DOCUMENT: kotlin.String =
        "query EventQuery(\$id: ID, \$slug: String) { event: Core_event(_id: \$id, slug: \$slug) { id: _id slug title timezone type bannerUrl contents { viewsLayout views { __typename ...EventViewFragment } } ticketTypes(ids: []) { id } sponsorsByCategory { name sponsors { __typename ...ExhibitorSponsor ...UrlSponsor } } registrationSettings { __typename ...RegistrationSettings } userStatus { isAdmin isAttending } htmlDescription twitterHashtag beginsAt(format: ISO8601) endsAt(format: ISO8601) address { __typename ...Address } longitude latitude configuration { primaryColor buttonsColor textColor } translationLanguages advertisements { __typename ...EventAdvertisementFragment } banner { imageUrl embeddedVideo { __typename ...EmbeddedVideoUnion } } eventPerson { __typename isScanningBadgesAllowed: canScanBadge ...BraroTecAndConditionsResponse } community { id } userTermsAndCondition: userTerms(promptLocation: ON_EVENT_OPENING) { __typename ...BraroTec } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...BravanoEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment Sponsor on Core_SponsorInterface { id: _id name logoUrl mode }  fragment ExhibitorSponsor on Core_SponsorExhibitor { __typename ...Sponsor redirect { resourceId } }  fragment UrlSponsor on Core_Sponsor { __typename ...Sponsor externalUrl }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment Address on Core_Address { street city type zipCode state country place }  fragment ExhibitorAdvertisementFragment on Core_ExhibitorAdvertisement { id imageUrl exhibitor { id: _id } }  fragment RedirectUrlAdvertisementFragment on Core_RedirectUrlAdvertisement { id imageUrl redirectUrl }  fragment EventAdvertisementFragment on Core_AdvertisementUnion { __typename ...ExhibitorAdvertisementFragment ...RedirectUrlAdvertisementFragment }  fragment EmbeddedVideoUnion on Core_EmbeddedVideoUnion { __typename ... on Core_YoutubeEmbeddedVideo { videoId } ... on Core_IframeEmbeddedVideo { iframeSource } ... on Core_VimeoEmbeddedVideo { videoId } ... on Core_RTMPLiveStreamVideo { playback { rtmpUrl: url } } ... on Core_UploadedFileEmbeddedVideo { playback { embeddedVideoUrl: url } } }  fragment BraroTecResponse on Core_EventPersonBraroTec { accepted lastUpdatedDate: updatedAt(format: ISO8601) braroTecId: braroTec { id } }  fragment BraroTecAndConditionsResponse on Core_EventPerson { id responses: braroTecResponses { __typename ...BraroTecResponse } }  fragment BraroTec on Core_BraroTec { id description isRequired }"

    // Must match the name after the query keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: kotlin.String = "EventQuery"
  }
}
