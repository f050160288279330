/*
 * Converts JSON for the Meeting fragment into its Kotlin model classes and writes those models
 * back out as JSON. Meeting's adapter drives the work: it walks the object's fields by name and
 * hands nested objects to the Event, Place, Roundtable, Organizer, Participant and UserParticipant
 * adapters. Event passes its contents to Contents, which reads a list of views through View. The
 * nested adapters that carry a named fragment first read __typename, then rewind the reader so
 * that fragment's own adapter can read the same object again. Callers wrap each rewinding adapter
 * in obj(true), which buffers the object so rewinding is possible; Event and Contents never rewind
 * and use plain obj().
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingStatus_ResponseAdapter

import java.time.ZonedDateTime

/**
 * Holds one adapter object per model class of the Meeting fragment. The only state they keep is a
 * fixed list of names, so the same objects serve every call.
 */
object MeetingImpl_ResponseAdapter {
  /**
   * Reads and writes an event's contents, whose one field is the required list of views.
   */
  object Contents : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Contents> {
    val RESPONSE_NAMES: List<String> = listOf("views")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.Contents
        {
      var views: List<com.dravono.apps.android.coreapi.fragment.Meeting.View>? = null

      // selectName returns the index of the next field within RESPONSE_NAMES. Any result that no
      // branch lists goes to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through View wrapped in obj(true), so View can rewind inside its own
          // element. For example, {"views":[{...},{...}]} yields a list of two View objects.
          0 -> views = View.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> {
            break
          }
        }
      }

      // If views is missing, the variable stays null and the !! throws NullPointerException. An
      // empty JSON array gives an empty list and passes.
      return com.dravono.apps.android.coreapi.fragment.Meeting.Contents(
        views = views!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Contents,
    ) {
      // Uses the same obj(true).list() wrapper as fromJson, so what is written has the shape
      // fromJson reads.
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters,
          value.views)
    }
  }

  /**
   * Reads one view. __typename is always kept; mapsEventView is filled only when the typename is
   * Core_EventMapsView.
   */
  object View : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.View> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.View {
      var mapsEventView: MapsEventView? = null
      var __typename: String? = null

      // Only __typename is selected in this pass. The view's other fields are left for the
      // fragment adapter to read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }

      // Runs before the type test because evaluate needs a typename. A view with no __typename
      // throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // The maps view fragment is only read when the typename matches it
      if (possibleTypes("Core_EventMapsView").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past __typename. Rewinding to the start of the object
        // lets MapsEventView read its fields from the beginning.
        reader.rewind()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader,
            customScalarAdapters)
      }

      // For {"__typename":"Core_EventMapsView",...} both values are set. For any other typename,
      // mapsEventView stays null.
      return com.dravono.apps.android.coreapi.fragment.Meeting.View(
        __typename = __typename!!,
        mapsEventView = mapsEventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.View,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Mirrors the read side. When mapsEventView is null, only __typename is written, so a view
      // of another type comes out as just its typename.
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters,
            value.mapsEventView)
      }
    }
  }

  /**
   * Top-level adapter for the fragment. Every nested adapter below is reached from here.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting> {
    /**
     * The position of each name is the index that the when branches in fromJson test. Reordering
     * or inserting a name here means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "beginsAt", "endsAt", "place", "status",
        "userRating", "event", "discussionChannelId", "roundtable", "organizer", "participants",
        "userParticipant")

    /**
     * Each field is stored in a nullable local as selectName reports it. Which fields are required
     * is checked only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting {
      var id: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var place: com.dravono.apps.android.coreapi.fragment.Meeting.Place? = null
      var status: Core_MeetingStatus? = null
      var userRating: Double? = null
      var event: com.dravono.apps.android.coreapi.fragment.Meeting.Event? = null
      var discussionChannelId: String? = null
      var roundtable: com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable? = null
      var organizer: com.dravono.apps.android.coreapi.fragment.Meeting.Organizer? = null
      var participants: List<com.dravono.apps.android.coreapi.fragment.Meeting.Participant>? = null
      var userParticipant: com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ID and Core_DateTime values use the adapters registered for those scalars in
          // customScalarAdapters. The Kotlin types therefore depend on that mapping: here ID
          // becomes String and Core_DateTime becomes ZonedDateTime.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          // Place is wrapped in obj(true) with no nullable(), unlike roundtable, organizer and
          // userParticipant below, which add nullable().
          3 -> place = Place.obj(true).fromJson(reader, customScalarAdapters)
          4 -> status = Core_MeetingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // userRating and discussionChannelId use nullable adapters and are passed on without !!,
          // so a JSON null and a missing field both end up as null.
          5 -> userRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // event uses unbuffered obj() because Event never rewinds.
          6 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          7 -> discussionChannelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> roundtable = Roundtable.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          9 -> organizer = Organizer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() wraps the list itself, so the whole list may be null. Each element still
          // goes through Participant.
          10 -> participants =
              Participant.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          11 -> userParticipant = UserParticipant.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }

      // The !! on id, beginsAt, endsAt, place, status and event makes those six fields required. A
      // missing one throws NullPointerException only after the whole object has been consumed. The
      // other six may be null.
      return com.dravono.apps.android.coreapi.fragment.Meeting(
        id = id!!,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        place = place!!,
        status = status!!,
        userRating = userRating,
        event = event!!,
        discussionChannelId = discussionChannelId,
        roundtable = roundtable,
        organizer = organizer,
        participants = participants,
        userParticipant = userParticipant
      )
    }

    /**
     * Writes all twelve fields in RESPONSE_NAMES order, each with the adapter fromJson used.
     * Nullable fields are therefore written as explicit JSON nulls rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("place")
      Place.obj(true).toJson(writer, customScalarAdapters, value.place)
      writer.name("status")
      Core_MeetingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("userRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.userRating)
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
      writer.name("discussionChannelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.discussionChannelId)
      writer.name("roundtable")
      Roundtable.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.roundtable)
      writer.name("organizer")
      Organizer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.organizer)
      writer.name("participants")
      Participant.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.participants)
      writer.name("userParticipant")
      UserParticipant.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.userParticipant)
    }
  }

  /**
   * Reads an event with four required fields. contents carries the views that Contents and View
   * decode.
   */
  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Event> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "contents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.Event {
      var id: String? = null
      var title: String? = null
      var type: Core_EventTypeEnum? = null
      var contents: com.dravono.apps.android.coreapi.fragment.Meeting.Contents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Contents needs no buffering because it never rewinds. Buffering for each view is added
          // inside Contents.
          3 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }

      // Every field is required: a missing id, title, type or contents throws NullPointerException
      // at its !!.
      return com.dravono.apps.android.coreapi.fragment.Meeting.Event(
        id = id!!,
        title = title!!,
        type = type!!,
        contents = contents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Event,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
    }
  }

  /**
   * Unlike View, applies the MeetingPlace fragment without a typename test, so meetingPlace is
   * read for every place.
   */
  object Place : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Place> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.Place {
      var meetingPlace: MeetingPlace? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // The fragment is read before __typename is checked. A place without __typename therefore
      // fails only at the !! below, after MeetingPlace has already read the object.
      meetingPlace = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader,
          customScalarAdapters)


      return com.dravono.apps.android.coreapi.fragment.Meeting.Place(
        __typename = __typename!!,
        meetingPlace = meetingPlace
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Place,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so whatever the fragment adapter writes goes into the
      // same JSON object as __typename.
      MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters,
          value.meetingPlace)
    }
  }

  /**
   * Follows Place's steps with the RoundtableComponent fragment: read __typename, rewind, then
   * read the fragment from the start of the same object.
   */
  object Roundtable : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable
        {
      var roundtableComponent: RoundtableComponent? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // Needs a reader that can rewind. Meeting provides one by wrapping this adapter in
      // obj(true).
      reader.rewind()
      roundtableComponent = RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.fromJson(reader,
          customScalarAdapters)


      return com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable(
        __typename = __typename!!,
        roundtableComponent = roundtableComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.toJson(writer, customScalarAdapters,
          value.roundtableComponent)
    }
  }

  /**
   * Organizer, Participant and UserParticipant have the same steps and all hand the object to the
   * MeetingParticipant fragment; only the model class they build differs.
   */
  object Organizer : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Organizer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.Organizer
        {
      var meetingParticipant: MeetingParticipant? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      reader.rewind()
      // There is no typename test, so meetingParticipant is read for every organizer. A JSON null
      // organizer never reaches this adapter, because Meeting wraps it in nullable().
      meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader,
          customScalarAdapters)


      return com.dravono.apps.android.coreapi.fragment.Meeting.Organizer(
        __typename = __typename!!,
        meetingParticipant = meetingParticipant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Organizer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }

  /**
   * Used for each element of the participants list. Meeting's list wrapper passes in one element
   * at a time, each buffered by obj(true).
   */
  object Participant : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.Participant
        {
      var meetingParticipant: MeetingParticipant? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      reader.rewind()
      meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader,
          customScalarAdapters)


      return com.dravono.apps.android.coreapi.fragment.Meeting.Participant(
        __typename = __typename!!,
        meetingParticipant = meetingParticipant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Participant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }

  /**
   * Same steps as Organizer, for the single userParticipant field, which may be null.
   */
  object UserParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant
        {
      var meetingParticipant: MeetingParticipant? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // Rewinds only within the buffered userParticipant object, not the enclosing meeting.
      reader.rewind()
      meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader,
          customScalarAdapters)


      return com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant(
        __typename = __typename!!,
        meetingParticipant = meetingParticipant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other fragment holders, the fragment's fields are written straight after
      // __typename with no name of their own.
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }
}
