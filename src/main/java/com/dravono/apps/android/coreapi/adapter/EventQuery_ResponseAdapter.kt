/*
 * Converts the JSON response of EventQuery to and from its Kotlin model classes. Each nested
 * object gives one type in the response a paired fromJson and toJson, and they nest the same way
 * the data does: Data reads Event, and Event hands its sub-objects to the other adapters here or
 * to the fragment adapters. Several adapters read only `__typename`, rewind the reader and let a
 * fragment adapter read the same JSON object again. That is why those adapters are always wrapped
 * with `obj(true)`, the buffered form, wherever they are used. Required fields are checked with
 * `!!` or `check` once the object has been read, so a missing or null required value fails the
 * whole parse.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.fragment.AddressImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventViewFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor
import com.dravono.apps.android.coreapi.fragment.ExhibitorSponsorImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RegistrationSettingsImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UrlSponsor
import com.dravono.apps.android.coreapi.fragment.UrlSponsorImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponseImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BraroTecImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventViewsLayout_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter
import java.time.ZonedDateTime

/**
 * The nested adapters refer to one another by simple name, so renaming one means updating every
 * `obj()` chain that builds it.
 */
internal object EventQuery_ResponseAdapter {
  /**
   * Stores no fields of its own beyond `__typename`. Everything else in the advertisement object
   * is parsed by the fragment adapter from the same JSON object.
   */
  public object Advertisement : Adapter<EventQuery.Advertisement> {
    /**
     * The position of each name in this list is the number matched by the `when` branches in
     * fromJson, so the list order and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Advertisement {
      var __typename: String? = null
      while (true) {
        // selectName returns the index of the next field whose name is in RESPONSE_NAMES. Any
        // other result reaches `else` and ends the loop, so fields are accepted in any order, and
        // a field seen twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can see every
      // field, `__typename` included. This only works on a buffered reader, which is why Event
      // wraps this adapter with `obj(true)`.
      reader.rewind()
      val eventAdvertisementFragment = EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)

      // `!!` throws a NullPointerException when the object had no `__typename` or it was null, and
      // this happens only after the fragment has already been parsed.
      return EventQuery.Advertisement(
        __typename = __typename!!,
        eventAdvertisementFragment = eventAdvertisementFragment
      )
    }

    /**
     * Writes only field names and values. The begin and end of the JSON object come from the
     * `obj()` wrapper, so the fragment's fields land in the same object right after `__typename`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Advertisement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
    }
  }

  /**
   * Both fields are nullable, so an empty object `{}` gives `Banner(imageUrl = null, embeddedVideo
   * = null)` without any error.
   */
  public object Banner : Adapter<EventQuery.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "imageUrl",
      "embeddedVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Banner {
      var imageUrl: String? = null
      var embeddedVideo: EventQuery.EmbeddedVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered `obj(true)` is required because the EmbeddedVideo adapter rewinds.
          // `nullable()` lets a JSON null through as a Kotlin null without calling EmbeddedVideo
          // at all.
          1 -> embeddedVideo = EmbeddedVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventQuery.Banner(
        imageUrl = imageUrl,
        embeddedVideo = embeddedVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Banner) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("embeddedVideo")
      EmbeddedVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.embeddedVideo)
    }
  }

  /**
   * Top-level adapter for the response `data` object, which holds a single required `event`.
   */
  public object Data : Adapter<EventQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "event"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Data {
      var event: EventQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Event never rewinds, so the unbuffered `obj()` is enough, and the object is streamed
          // rather than copied into memory first.
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response whose `data` has no `event`, or has `"event": null`, fails here with a
      // NullPointerException.
      return EventQuery.Data(
        event = event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Same read-typename, rewind and delegate pattern as Advertisement, with the address fields
   * parsed by the Address fragment adapter.
   */
  public object Address : Adapter<EventQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Address {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffered reader that `Address.obj(true)` supplies in Event.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return EventQuery.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Used for each element of `Contents.views`. The view's own fields come from the
   * EventViewFragment adapter after the rewind.
   */
  public object View : Adapter<EventQuery.View> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.View {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is safe because Contents wraps this adapter with `obj(true)`.
      reader.rewind()
      val eventViewFragment = EventViewFragmentImpl_ResponseAdapter.EventViewFragment.fromJson(reader, customScalarAdapters)

      return EventQuery.View(
        __typename = __typename!!,
        eventViewFragment = eventViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.View) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventViewFragmentImpl_ResponseAdapter.EventViewFragment.toJson(writer, customScalarAdapters, value.eventViewFragment)
    }
  }

  /**
   * Reads only the community id. The ID scalar adapter is looked up in customScalarAdapters on
   * every call rather than stored.
   */
  public object Community : Adapter<EventQuery.Community> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Community {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Whatever adapter customScalarAdapters returns for GraphQLID decides how the raw JSON
          // id becomes the String kept here.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventQuery.Community(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Community) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Models a sponsor whose shape depends on `__typename`. Up to two fragment adapters may read the
   * same object, each chosen by its own type test, so the result can carry either fragment or
   * none.
   */
  public object Sponsor : Adapter<EventQuery.Sponsor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Sponsor {
      var __typename: String? = null
      // Both stay null unless the matching type test below passes.
      var exhibitorSponsor: ExhibitorSponsor? = null
      var urlSponsor: UrlSponsor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, this fails early with IllegalStateException, before any
      // fragment is read, because the type tests below need a non-null typename.
      check(__typename != null) {
        "__typename was not found"
      }
      // Tests `__typename` against a single type name using the adapter context's variables. For
      // example, `"Core_SponsorExhibitor"` passes only this test, so only exhibitorSponsor is
      // filled, while `"Core_Sponsor"` passes only the next one.
      if (possibleTypes("Core_SponsorExhibitor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds on its own, because the loop above or an earlier fragment read has
        // moved the reader past the object's start. SponsorsByCategory wraps this adapter with
        // `obj(true)` so that rewinding works.
        reader.rewind()
        exhibitorSponsor = ExhibitorSponsorImpl_ResponseAdapter.ExhibitorSponsor.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_Sponsor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        urlSponsor = UrlSponsorImpl_ResponseAdapter.UrlSponsor.fromJson(reader, customScalarAdapters)
      }

      // At this point `__typename` is smart-cast to non-null by the `check` above, so no `!!` is
      // needed.
      return EventQuery.Sponsor(
        __typename = __typename,
        exhibitorSponsor = exhibitorSponsor,
        urlSponsor = urlSponsor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Sponsor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so the output object then holds only `__typename`.
      if (value.exhibitorSponsor != null) {
        ExhibitorSponsorImpl_ResponseAdapter.ExhibitorSponsor.toJson(writer, customScalarAdapters, value.exhibitorSponsor)
      }

      if (value.urlSponsor != null) {
        UrlSponsorImpl_ResponseAdapter.UrlSponsor.toJson(writer, customScalarAdapters, value.urlSponsor)
      }
    }
  }

  /**
   * Wraps a union value. `__typename` is kept here, and the union fragment adapter reads the
   * member-specific fields after the rewind.
   */
  public object EmbeddedVideo : Adapter<EventQuery.EmbeddedVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.EmbeddedVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffered reader that `EmbeddedVideo.obj(true)` gives in Banner.
      reader.rewind()
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)

      return EventQuery.EmbeddedVideo(
        __typename = __typename!!,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.EmbeddedVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }
  }

  /**
   * A named group of sponsors in which the server may send null entries, and those entries are
   * dropped while reading.
   */
  public object SponsorsByCategory : Adapter<EventQuery.SponsorsByCategory> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "sponsors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.SponsorsByCategory {
      var name: String? = null
      var sponsors: List<EventQuery.Sponsor?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain is read from the inside out: buffered Sponsor objects, each element
          // nullable, inside a list that is not nullable itself.
          1 -> sponsors = Sponsor.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `!!` fails when the list is absent or null. After that, filterNotNull removes null
      // elements, so `[s1, null, s2]` becomes `[s1, s2]`.
      return EventQuery.SponsorsByCategory(
        name = name!!,
        sponsors = sponsors!!.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.SponsorsByCategory) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("sponsors")
      // The model list has no nulls, so writing it back cannot reproduce null entries that were
      // dropped on read.
      Sponsor.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.sponsors)
    }
  }

  /**
   * Holds the layout enum and the ordered list of views. Both are required, and no element in the
   * list may be null.
   */
  public object Contents : Adapter<EventQuery.Contents> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "viewsLayout",
      "views"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Contents {
      var viewsLayout: Core_EventViewsLayout? = null
      var views: List<EventQuery.View>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewsLayout = Core_EventViewsLayout_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A null element in `views` is not accepted here, because the chain has `list()` without
          // an inner `nullable()`.
          1 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventQuery.Contents(
        viewsLayout = viewsLayout!!,
        views = views!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Contents) {
      writer.name("viewsLayout")
      Core_EventViewsLayout_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewsLayout)

      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Same typename-and-rewind pattern. The settings fields themselves are parsed by the
   * RegistrationSettings fragment adapter.
   */
  public object RegistrationSettings : Adapter<EventQuery.RegistrationSettings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.RegistrationSettings {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that `RegistrationSettings.obj(true)` gives in Event.
      reader.rewind()
      val registrationSettings = RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.fromJson(reader, customScalarAdapters)

      return EventQuery.RegistrationSettings(
        __typename = __typename!!,
        registrationSettings = registrationSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.RegistrationSettings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.toJson(writer, customScalarAdapters, value.registrationSettings)
    }
  }

  /**
   * Three required color strings. They are taken as plain strings, and no format is checked here.
   */
  public object Configuration : Adapter<EventQuery.Configuration> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "primaryColor",
      "buttonsColor",
      "textColor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Configuration {
      var primaryColor: String? = null
      var buttonsColor: String? = null
      var textColor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonsColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any one of the three colors missing or null makes construction throw, even when the other
      // two are present.
      return EventQuery.Configuration(
        primaryColor = primaryColor!!,
        buttonsColor = buttonsColor!!,
        textColor = textColor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Configuration) {
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)

      writer.name("buttonsColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonsColor)

      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
  }

  /**
   * Both flags are required Booleans. Event itself accepts a null userStatus, but a userStatus
   * object that is present must hold both flags.
   */
  public object UserStatus : Adapter<EventQuery.UserStatus> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "isAdmin",
      "isAttending"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.UserStatus {
      var isAdmin: Boolean? = null
      var isAttending: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing flag is not read as false. `!!` throws instead.
      return EventQuery.UserStatus(
        isAdmin = isAdmin!!,
        isAttending = isAttending!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.UserStatus) {
      writer.name("isAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)

      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  /**
   * Reads only the ticket type id, using the same custom ID scalar lookup as Community.
   */
  public object TicketType : Adapter<EventQuery.TicketType> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.TicketType {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventQuery.TicketType(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.TicketType) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Each element of the event's terms list. After the rewind, the BraroTec fragment adapter parses
   * the element's content.
   */
  public object UserTermsAndCondition : Adapter<EventQuery.UserTermsAndCondition> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.UserTermsAndCondition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that `UserTermsAndCondition.obj(true)` gives in Event.
      reader.rewind()
      val braroTec = BraroTecImpl_ResponseAdapter.BraroTec.fromJson(reader, customScalarAdapters)

      return EventQuery.UserTermsAndCondition(
        __typename = __typename!!,
        braroTec = braroTec
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.UserTermsAndCondition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BraroTecImpl_ResponseAdapter.BraroTec.toJson(writer, customScalarAdapters, value.braroTec)
    }
  }

  /**
   * Mixes its own field, `isScanningBadgesAllowed`, with a fragment read from the same object
   * after a rewind.
   */
  public object EventPerson : Adapter<EventQuery.EventPerson> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "isScanningBadgesAllowed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.EventPerson {
      var __typename: String? = null
      var isScanningBadgesAllowed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read here so the model has it directly. The fragment pass after the rewind meets this
          // field again, and what it does with it is up to that adapter.
          1 -> isScanningBadgesAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that `EventPerson.obj(true)` gives in Event.
      reader.rewind()
      val braroTecAndConditionsResponse = BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.fromJson(reader, customScalarAdapters)

      return EventQuery.EventPerson(
        __typename = __typename!!,
        isScanningBadgesAllowed = isScanningBadgesAllowed!!,
        braroTecAndConditionsResponse = braroTecAndConditionsResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.EventPerson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("isScanningBadgesAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isScanningBadgesAllowed)

      // Writes the fragment's fields after `isScanningBadgesAllowed` inside the same JSON object.
      BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.toJson(writer, customScalarAdapters, value.braroTecAndConditionsResponse)
    }
  }

  /**
   * The main event object. It collects 25 fields, of which 10 are required, and hands every nested
   * object to the adapters above.
   */
  public object Event : Adapter<EventQuery.Event> {
    /**
     * Indices 0 to 24 here must stay in step with the branches in fromJson. Inserting a name in
     * the middle shifts every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug",
      "title",
      "timezone",
      "type",
      "bannerUrl",
      "contents",
      "ticketTypes",
      "sponsorsByCategory",
      "registrationSettings",
      "userStatus",
      "htmlDescription",
      "twitterHashtag",
      "beginsAt",
      "endsAt",
      "address",
      "longitude",
      "latitude",
      "configuration",
      "translationLanguages",
      "advertisements",
      "banner",
      "eventPerson",
      "community",
      "userTermsAndCondition"
    )

    /**
     * Each local starts as null. A field that is absent and a field sent as JSON null end up the
     * same, and only the `!!` checks in the constructor tell required fields apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Event {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      var timezone: String? = null
      var type: Core_EventTypeEnum? = null
      var bannerUrl: String? = null
      var contents: EventQuery.Contents? = null
      var ticketTypes: List<EventQuery.TicketType>? = null
      var sponsorsByCategory: List<EventQuery.SponsorsByCategory?>? = null
      var registrationSettings: EventQuery.RegistrationSettings? = null
      var userStatus: EventQuery.UserStatus? = null
      var htmlDescription: String? = null
      var twitterHashtag: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var address: EventQuery.Address? = null
      var longitude: Double? = null
      var latitude: Double? = null
      var configuration: EventQuery.Configuration? = null
      var translationLanguages: List<Core_LanguageEnum>? = null
      var advertisements: List<EventQuery.Advertisement>? = null
      var banner: EventQuery.Banner? = null
      var eventPerson: EventQuery.EventPerson? = null
      var community: EventQuery.Community? = null
      var userTermsAndCondition: List<EventQuery.UserTermsAndCondition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          // `list().nullable()` means the whole list may be null, but no element in it may be.
          // Compare sponsorsByCategory on the next line, which has the opposite order.
          7 -> ticketTypes = TicketType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // `nullable().list()` means the list must be present, while its elements may be null.
          // The nulls are removed when the Event is built.
          8 -> sponsorsByCategory = SponsorsByCategory.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // Not nullable, yet buffered, because RegistrationSettings rewinds. A JSON null here
          // makes the adapter fail instead of giving null.
          9 -> registrationSettings = RegistrationSettings.obj(true).fromJson(reader, customScalarAdapters)
          10 -> userStatus = UserStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> twitterHashtag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter registered for Core_DateTime turns the JSON value into a ZonedDateTime.
          // Without such a registration the lookup cannot supply this type.
          13 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          14 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          15 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> configuration = Configuration.obj().fromJson(reader, customScalarAdapters)
          // Enum values are converted by Core_LanguageEnum_ResponseAdapter. The list may be null,
          // but its elements may not.
          19 -> translationLanguages = Core_LanguageEnum_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          20 -> advertisements = Advertisement.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          21 -> banner = Banner.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> eventPerson = EventPerson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Required and not nullable, so `"community": null` fails inside the adapter chain
          // rather than at the `!!` below.
          23 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          24 -> userTermsAndCondition = UserTermsAndCondition.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required here are id, title, type, contents, sponsorsByCategory, registrationSettings,
      // beginsAt, endsAt, configuration and community. If any of them is missing, `!!` throws a
      // NullPointerException, and the whole Event, and so Data, fails. All other fields pass
      // through as null.
      return EventQuery.Event(
        id = id!!,
        slug = slug,
        title = title!!,
        timezone = timezone,
        type = type!!,
        bannerUrl = bannerUrl,
        contents = contents!!,
        ticketTypes = ticketTypes,
        sponsorsByCategory = sponsorsByCategory!!.filterNotNull(),
        registrationSettings = registrationSettings!!,
        userStatus = userStatus,
        htmlDescription = htmlDescription,
        twitterHashtag = twitterHashtag,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        address = address,
        longitude = longitude,
        latitude = latitude,
        configuration = configuration!!,
        translationLanguages = translationLanguages,
        advertisements = advertisements,
        banner = banner,
        eventPerson = eventPerson,
        community = community!!,
        userTermsAndCondition = userTermsAndCondition
      )
    }

    /**
     * Writes all 25 fields in RESPONSE_NAMES order, nulls included. Each field uses the same
     * adapter chain as fromJson, so the written JSON has the shape the reader expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery.Event) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)

      writer.name("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)

      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)

      writer.name("ticketTypes")
      TicketType.obj().list().nullable().toJson(writer, customScalarAdapters, value.ticketTypes)

      writer.name("sponsorsByCategory")
      // No null elements are written, because sponsorsByCategory was filtered on read.
      SponsorsByCategory.obj().nullable().list().toJson(writer, customScalarAdapters, value.sponsorsByCategory)

      writer.name("registrationSettings")
      // The buffered wrapper is kept on write so the chain matches the one used for reading.
      RegistrationSettings.obj(true).toJson(writer, customScalarAdapters, value.registrationSettings)

      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters, value.userStatus)

      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)

      writer.name("twitterHashtag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.twitterHashtag)

      writer.name("beginsAt")
      // The date is written through the same registered Core_DateTime adapter that parsed it, so
      // the output format is set by that adapter.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)

      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("configuration")
      Configuration.obj().toJson(writer, customScalarAdapters, value.configuration)

      writer.name("translationLanguages")
      Core_LanguageEnum_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.translationLanguages)

      writer.name("advertisements")
      Advertisement.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.advertisements)

      writer.name("banner")
      Banner.obj().nullable().toJson(writer, customScalarAdapters, value.banner)

      writer.name("eventPerson")
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventPerson)

      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)

      writer.name("userTermsAndCondition")
      // A null list is written as JSON null. Otherwise each element is written as one object
      // holding `__typename` followed by the BraroTec fragment's fields.
      UserTermsAndCondition.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.userTermsAndCondition)
    }
  }
}
