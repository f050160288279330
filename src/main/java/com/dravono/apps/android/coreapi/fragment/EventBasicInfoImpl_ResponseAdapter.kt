/*
 * Converts the JSON of an event's basic-info fragment to and from the EventBasicInfo model, with
 * one nested adapter object per selection level. EventBasicInfo.fromJson walks the event object's
 * fields and hands nested objects to Contents, UserStatus, RegistrationSettings and Community,
 * while Contents hands each list element to View. View and RegistrationSettings read one object
 * twice: first for __typename, then, after a rewind, through a separate fragment adapter, so they
 * are reached through obj(true), which buffers the object. toJson follows the same path, writing
 * fields in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Holds no state of its own; each nested object is a singleton adapter for one selection level of
 * the fragment.
 */
public object EventBasicInfoImpl_ResponseAdapter {
  public object Community : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community> {
    /**
     * Names matched by selectName; a name's position here is the index the when-branches in
     * fromJson expect, so the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community {
      // Stays null unless an id field is read; the !! below then throws NullPointerException for
      // an object without id.
      var id: String? = null

      while (true) {
        // selectName yields the index of the next listed name; any other result falls to else and
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // ID is decoded through the custom-scalar registry, so the result depends on the adapter
          // the caller registered for GraphQLID.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community,
    ) {
      // Writes only the name and value; the surrounding braces come from the obj() wrapper the
      // caller applies, as EventBasicInfo.toJson does with Community.obj().
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Contents : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "views"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents {
      var views: List<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so View can rewind and read it a second time; for
          // example, views: [a, b] gives a two-element list, each element decoded twice from its
          // own buffered copy.
          0 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing views field throws here, while an empty JSON array gives an empty list.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents(
        views = views!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents,
    ) {
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  public object EventBasicInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo> {
    /**
     * Index order drives fromJson: 0 is id, 8 is contents and 11 is community.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "beginsAt",
        "bannerUrl",
        "endsAt",
        "type",
        "slug",
        "timezone",
        "contents",
        "userStatus",
        "registrationSettings",
        "community"
    )

    /**
     * Each field lands in a local nullable var before the model is built, so fields may arrive in
     * any order because selectName matches by name, not position.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventBasicInfo {
      var id: String? = null
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var bannerUrl: String? = null
      var endsAt: ZonedDateTime? = null
      var type: Core_EventTypeEnum? = null
      var slug: String? = null
      var timezone: String? = null
      var contents: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents? = null
      var userStatus: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus? = null
      var registrationSettings: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings? = null
      var community: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // title uses StringAdapter, while bannerUrl, slug and timezone use
          // NullableStringAdapter; only those three strings may end up null in the model.
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both beginsAt and endsAt go through the scalar registry for Core_DateTime and come
          // back as ZonedDateTime.
          2 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null without calling UserStatus, making userStatus the one
          // nested object the model allows to be null.
          9 -> userStatus = UserStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          // Buffered because RegistrationSettings.fromJson rewinds to reread this same object.
          10 -> registrationSettings = RegistrationSettings.obj(true).fromJson(reader, customScalarAdapters)
          11 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! turns a missing required field into a NullPointerException; bannerUrl, slug,
      // timezone and userStatus pass through as null.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo(
        id = id!!,
        title = title!!,
        beginsAt = beginsAt!!,
        bannerUrl = bannerUrl,
        endsAt = endsAt!!,
        type = type!!,
        slug = slug,
        timezone = timezone,
        contents = contents!!,
        userStatus = userStatus,
        registrationSettings = registrationSettings!!,
        community = community!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
    ) {
      // Every field is written, nullable ones included, in the same order as RESPONSE_NAMES.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)

      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)

      writer.name("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)

      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)

      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters, value.userStatus)

      writer.name("registrationSettings")
      RegistrationSettings.obj(true).toJson(writer, customScalarAdapters, value.registrationSettings)

      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object RegistrationSettings : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings {
      var __typename: String? = null

      // This first pass selects only __typename from the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of this object so the fragment adapter can read the fields the
      // loop above did not select; this relies on the buffered reader from obj(true).
      reader.rewind()
      val registrationSettings = RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.fromJson(reader, customScalarAdapters)

      // __typename and registrationSettings both come from the same JSON object, not from a child
      // field.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings(
        __typename = __typename!!,
        registrationSettings = registrationSettings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object right after __typename, under no field
      // name of its own, matching how fromJson read both from one object.
      RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.toJson(writer, customScalarAdapters, value.registrationSettings)
    }
  }

  public object UserStatus : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "isAdmin",
        "isAttending"
    )

    /**
     * Both flags are required: a missing isAdmin or isAttending throws at the !! below, even
     * though the whole UserStatus may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus {
      var isAdmin: Boolean? = null
      var isAttending: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus(
        isAdmin = isAdmin!!,
        isAttending = isAttending!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus,
    ) {
      writer.name("isAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)

      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  public object View : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind step as RegistrationSettings; Contents reaches View only through obj(true), so
      // each element is buffered for this.
      reader.rewind()
      val eventViewFragment = EventViewFragmentImpl_ResponseAdapter.EventViewFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View(
        __typename = __typename!!,
        eventViewFragment = eventViewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The event-view fragment's fields go into the same object after __typename, mirroring the
      // two reads in fromJson.
      EventViewFragmentImpl_ResponseAdapter.EventViewFragment.toJson(writer, customScalarAdapters, value.eventViewFragment)
    }
  }
}
