/*
 * Converts a ScannedConnectionActivity response object and its nested Scan, User, EventPerson,
 * Event and Community objects between JSON and Kotlin values, with one Adapter object per type.
 * Each fromJson matches the object's keys against RESPONSE_NAMES into local nullable slots, then
 * builds the value, and the `!!` on required slots throws if a key never arrived.
 * ScannedConnectionActivity, EventPerson and User also spread a fragment: they read their own
 * keys, rewind, and pass the same object to the fragment's adapter, so their reader must be able
 * to replay it. Each toJson writes its keys in a fixed order, and the fragment adapters add their
 * fields to the same object without opening a new one.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionScanActivityKind_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Holds the adapters for the top-level type and every nested selection; the nested adapters are
 * reached through obj(), which wraps each one for a nested JSON object.
 */
public object ScannedConnectionActivityImpl_ResponseAdapter {
  public object ScannedConnectionActivity : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity> {
    /**
     * The index of each name is the branch selectName returns in fromJson, so reordering this list
     * without reordering the when branches would send values into the wrong slots.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "scan", "event", "community", "kind")

    /**
     * Requires a reader positioned inside the activity object that supports rewind, because the
     * same object is read a second time for ActivityBaseFields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity {
      var __typename: String? = null
      var scan: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan? = null
      var event: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event? = null
      var community: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community? = null
      var kind: Core_ConnectionScanActivityKind? = null

      while (true) {
        // Any result outside 0..4 ends the loop, and that includes reaching the end of the object,
        // so keys may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> scan = Scan.obj().fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null yield null; if the "event" key is absent, event
          // simply stays null.
          2 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> community = Community.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> kind = Core_ConnectionScanActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment's fields from the start of the same object.
      reader.rewind()
      // The fragment adapter takes only the keys it knows from the replayed object, so both passes
      // see the same "__typename" without conflict.
      val _activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // For example, a response with no "community" key builds fine with community = null, while
      // one missing "kind" throws at kind!! before any object is returned.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity(
        __typename = __typename!!,
        scan = scan!!,
        event = event,
        community = community,
        kind = kind!!,
        activityBaseFields = _activityBaseFields
      )
    }

    /**
     * Writes fields only; the enclosing begin/end of the object is left to the caller, which lets
     * the fragment's fields land in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("scan")
      Scan.obj().toJson(writer, customScalarAdapters, value.scan)

      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)

      writer.name("community")
      Community.obj().nullable().toJson(writer, customScalarAdapters, value.community)

      writer.name("kind")
      Core_ConnectionScanActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

      // Runs last and without writer.name, so ActivityBaseFields writes its own keys straight into
      // the open object after "kind".
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }

  /**
   * Scan spreads no fragment, so it never rewinds and its callers can use obj() without buffering.
   */
  public object Scan : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan> {
    public val RESPONSE_NAMES: List<String> = listOf("user", "eventPerson", "scannedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan {
      var user: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User? = null
      var eventPerson: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson? = null
      var scannedAt: ZonedDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object so that User.fromJson can rewind it; an unbuffered
          // stream could not be read twice.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          1 -> eventPerson = EventPerson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The adapter for the Core_DateTime scalar comes from customScalarAdapters at run time,
          // and it must produce ZonedDateTime or this typed lookup fails.
          2 -> scannedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // eventPerson is the only optional field here, so a scan without an event person is valid,
      // but a missing "user" or "scannedAt" throws.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan(
        user = user!!,
        eventPerson = eventPerson,
        scannedAt = scannedAt!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("eventPerson")
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventPerson)

      writer.name("scannedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.scannedAt)
    }
  }

  /**
   * Only __typename is read directly; every other field of the event person belongs to
   * BasicEventPersonInfo and is parsed in the second pass.
   */
  public object EventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment's fields from the start of the same object.
      reader.rewind()
      // Receives the same reader after rewind, which only works because Scan passes EventPerson
      // through obj(true).
      val _basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters, )

      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson(
        __typename = __typename!!,
        basicEventPersonInfo = _basicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this, so the fragment's fields are merged into the eventPerson
      // object next to "__typename".
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Event and Community have the same shape, a single required id read through the GraphQLID
   * scalar adapter.
   */
  public object Event : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID type is resolved through customScalarAdapters rather than StringAdapter, so a
          // registered mapping for GraphQLID decides how the raw JSON value becomes this String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * An object present without "id" throws at id!!, whereas an absent or null community is handled
   * one level up by nullable().
   */
  public object Community : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Parallels EventPerson, but the spread fragment is BasicUserInfo, and user is required in Scan.
   */
  public object User : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment's fields from the start of the same object.
      reader.rewind()
      // Second pass over the user object; it relies on the buffering from User.obj(true) in
      // Scan.fromJson and Scan.toJson.
      val _basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters, )

      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User(
        __typename = __typename!!,
        basicUserInfo = _basicUserInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends BasicUserInfo's fields into the user object after "__typename", mirroring the
      // two-pass read in fromJson.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }
  }
}
