/*
 * Describes, as Apollo compiled selections, the response shape of a query that fetches one event
 * by id or slug. The public __root holds the single top-level field, and each private list gives
 * the sub-selection of one nested field, so the lists form a tree that mirrors the query text.
 * Wherever a field is read through a named fragment, the list pairs a __typename field with a
 * CompiledFragment so the concrete type can be matched against the fragment's possible types. The
 * lists are declared children first, because the object's properties initialize in declaration
 * order and a parent list takes its child lists' values when it is built.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.AddressSelections
import com.dravono.apps.android.coreapi.fragment.selections.EmbeddedVideoUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventViewFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorSponsorSelections
import com.dravono.apps.android.coreapi.fragment.selections.RegistrationSettingsSelections
import com.dravono.apps.android.coreapi.fragment.selections.UrlSponsorSelections
import com.dravono.apps.android.coreapi.fragment.selections.BraroTecAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.fragment.selections.BraroTecSelections
import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_AdvertisementUnion
import com.dravono.apps.android.coreapi.type.Core_Banner
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EmbeddedVideoUnion
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventConfiguration
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettings
import com.dravono.apps.android.coreapi.type.Core_SponsorCategory
import com.dravono.apps.android.coreapi.type.Core_SponsorUnion
import com.dravono.apps.android.coreapi.type.Core_TicketType
import com.dravono.apps.android.coreapi.type.Core_UserStatus
import com.dravono.apps.android.coreapi.type.Core_BraroTec
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Holds only immutable lists that are built once, when the object is first accessed.
 */
object EventQuerySelections {
  /**
   * Selection for each entry of contents.views; the eleven names are the concrete types the
   * Core_EventView fragment condition can match, and __typename tells which one an entry is.
   */
  private val __views: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_EventView", listOf(
        "Core_EventMapwizeView",
        "Core_EventMapsView",
        "Core_EventRedirectUrlView",
        "Core_EventBadgeView",
        "Core_EventChatroomView",
        "Core_EventFeedView",
        "Core_EventPeopleListView",
        "Core_EventExhibitorListView",
        "Core_EventPlanningListView",
        "Core_EventProductListView",
        "Core_EventMyVisitView"
      )
      ).selections(EventViewFragmentSelections.__root).build()
  )

  /**
   * views is typed notNull().list().notNull(), so both the list and every entry must be present;
   * viewsLayout is an enum with no sub-selection.
   */
  private val __contents: List<CompiledSelection> = listOf(
      CompiledField.Builder("viewsLayout", Core_EventViewsLayout.type.notNull()).build(),
      CompiledField.Builder("views", Core_EventView.type.notNull().list().notNull()).selections(__views).build()
  )

  /**
   * Only the id of each ticket type is read.
   */
  private val __ticketTypes: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      GraphQLID.type.notNull()).build())

  /**
   * Sponsors are a union with one fragment per member type: a Core_SponsorExhibitor entry gets the
   * exhibitor sponsor fields and a Core_Sponsor entry gets the URL sponsor fields.
   */
  private val __sponsors: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_SponsorExhibitor", listOf("Core_SponsorExhibitor")
      ).selections(ExhibitorSponsorSelections.__root).build(),
      CompiledFragment.Builder("Core_Sponsor", listOf("Core_Sponsor")
      ).selections(UrlSponsorSelections.__root).build()
  )

  /**
   * Unlike views, sponsors is typed list().notNull(): the list itself is required but its entries
   * may be null.
   */
  private val __sponsorsByCategory: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("sponsors",
          Core_SponsorUnion.type.list().notNull()).selections(__sponsors).build()
  )

  /**
   * registrationSettings is read entirely through its fragment, with __typename kept beside it.
   */
  private val __registrationSettings: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_RegistrationSettings", listOf("Core_RegistrationSettings")
      ).selections(RegistrationSettingsSelections.__root).build()
  )

  /**
   * Both flags are non-null, but the parent userStatus field is nullable, so the whole pair can be
   * absent.
   */
  private val __userStatus: List<CompiledSelection> = listOf(CompiledField.Builder("isAdmin",
      GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("isAttending",
      GraphQLBoolean.type.notNull()).build())

  /**
   * The address is read through AddressSelections; the parent address field is nullable.
   */
  private val __address: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_Address", listOf("Core_Address")
      ).selections(AddressSelections.__root).build()
  )

  /**
   * The three colours are non-null strings with no format constraint in this selection.
   */
  private val __configuration: List<CompiledSelection> = listOf(CompiledField.Builder("primaryColor",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("buttonsColor",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("textColor",
      GraphQLString.type.notNull()).build())

  /**
   * One fragment on Core_AdvertisementUnion covers both listed advertisement types, so either kind
   * is read with the same fragment fields.
   */
  private val __advertisements: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_AdvertisementUnion", listOf(
        "Core_RedirectUrlAdvertisement",
        "Core_ExhibitorAdvertisement"
      )
      ).selections(EventAdvertisementFragmentSelections.__root).build()
  )

  /**
   * Five concrete video types share one union fragment; banner.embeddedVideo, the field that uses
   * this list, is nullable.
   */
  private val __embeddedVideo: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_EmbeddedVideoUnion", listOf(
        "Core_YoutubeEmbeddedVideo",
        "Core_VimeoEmbeddedVideo",
        "Core_IframeEmbeddedVideo",
        "Core_RTMPLiveStreamVideo",
        "Core_UploadedFileEmbeddedVideo"
      )
      ).selections(EmbeddedVideoUnionSelections.__root).build()
  )

  /**
   * Both banner fields are nullable, so a banner may carry an image URL, a video, both or neither.
   */
  private val __banner: List<CompiledSelection> = listOf(CompiledField.Builder("imageUrl",
      GraphQLString.type).build(), CompiledField.Builder("embeddedVideo",
      Core_EmbeddedVideoUnion.type).selections(__embeddedVideo).build())

  /**
   * canScanBadge is aliased, so its value appears under the response key isScanningBadgesAllowed;
   * the fragment adds the BraroTecAndConditionsResponseSelections fields of the event person.
   */
  private val __eventPerson: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("canScanBadge",
      GraphQLBoolean.type.notNull()).alias("isScanningBadgesAllowed").build(),
      CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")
      ).selections(BraroTecAndConditionsResponseSelections.__root).build()
  )

  /**
   * Only the community's id is selected.
   */
  private val __community: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      GraphQLID.type.notNull()).build())

  /**
   * Each user terms entry is read through the Core_BraroTec fragment.
   */
  private val __userTerms: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Core_BraroTec", listOf("Core_BraroTec")
      ).selections(BraroTecSelections.__root).build()
  )

  /**
   * Fields of the event itself. Aliases rename response keys, so _id is read back as id. Several
   * arguments are fixed literals rather than variables: ticketTypes always gets an empty ids list,
   * beginsAt and endsAt always ask for format ISO8601, and userTerms always sends promptLocation
   * ON_EVENT_OPENING and comes back as userTermsAndCondition. Nullability follows the modifiers;
   * for example translationLanguages is notNull().list(), a nullable list whose items are
   * non-null.
   */
  private val __Core_event: List<CompiledSelection> = listOf(CompiledField.Builder("_id",
      GraphQLID.type.notNull()).alias("id").build(), CompiledField.Builder("slug",
      GraphQLString.type).build(), CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("timezone", GraphQLString.type).build(), CompiledField.Builder("type",
      Core_EventTypeEnum.type.notNull()).build(), CompiledField.Builder("bannerUrl",
      GraphQLString.type).build(), CompiledField.Builder("contents", Core_EventContents.type.notNull()).selections(__contents).build(),
      CompiledField.Builder("ticketTypes",
          Core_TicketType.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder("ids", emptyList<Any?>()).build()
      )
      ).selections(__ticketTypes).build(), CompiledField.Builder("sponsorsByCategory",
      Core_SponsorCategory.type.list().notNull()).selections(__sponsorsByCategory).build(),
      CompiledField.Builder("registrationSettings",
          Core_RegistrationSettings.type.notNull()).selections(__registrationSettings).build(),
      CompiledField.Builder("userStatus", Core_UserStatus.type).selections(__userStatus).build(), CompiledField.Builder("htmlDescription",
      GraphQLString.type).build(), CompiledField.Builder("twitterHashtag",
      GraphQLString.type).build(), CompiledField.Builder("beginsAt",
      Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build()
      )
      ).build(), CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).arguments(
      listOf(CompiledArgument.Builder("format", "ISO8601").build())
  ).build(), CompiledField.Builder("address", Core_Address.type).selections(__address).build(),
      CompiledField.Builder("longitude", GraphQLFloat.type).build(), CompiledField.Builder("latitude",
      GraphQLFloat.type).build(), CompiledField.Builder("configuration",
      Core_EventConfiguration.type.notNull()).selections(__configuration).build(), CompiledField.Builder("translationLanguages",
      Core_LanguageEnum.type.notNull().list()).build(),
      CompiledField.Builder("advertisements",
          Core_AdvertisementUnion.type.notNull().list()).selections(__advertisements).build(),
      CompiledField.Builder("banner", Core_Banner.type).selections(__banner).build(),
      CompiledField.Builder("eventPerson", Core_EventPerson.type).selections(__eventPerson).build(),
      CompiledField.Builder("community", Core_Community.type.notNull()).selections(__community).build(),
      CompiledField.Builder("userTerms", Core_BraroTec.type.notNull().list()).alias("userTermsAndCondition"
      ).arguments(listOf(CompiledArgument.Builder("promptLocation", "ON_EVENT_OPENING").build()
      )
      ).selections(__userTerms).build()
  )

  /**
   * The top-level field Core_event is returned under the key event. Its _id and slug arguments are
   * bound to the operation variables id and slug, so both variables are passed as arguments
   * whichever of them the caller sets.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("Core_event",
      Core_Event.type.notNull()).alias("event").arguments(listOf(
    CompiledArgument.Builder("_id", CompiledVariable("id")).build(),
    CompiledArgument.Builder("slug", CompiledVariable("slug")).build()
  )
  ).selections(__Core_event).build()
  )
}
