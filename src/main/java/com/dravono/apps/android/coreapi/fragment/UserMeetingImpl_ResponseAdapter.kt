/*
 * Converts the UserMeeting fragment to and from JSON. The top adapter reads id, two date-time
 * scalars, a required list of places and an optional meeting object. It sends each place to Place
 * and the meeting to Meeting. Those two nested adapters read __typename, rewind the buffered
 * object and hand the whole object to the MeetingPlace or Meeting fragment adapter, pairing the
 * type name with the parsed fragment. toJson mirrors this, writing __typename and then the
 * fragment's fields into one object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

public object UserMeetingImpl_ResponseAdapter {
  public object UserMeeting : Adapter<com.dravono.apps.android.coreapi.fragment.UserMeeting> {
    /**
     * The index order is what the when branches in fromJson match on: 0 is id, 1 starts, 2 ends, 3
     * places and 4 meeting.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "places", "meeting")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserMeeting {
      var id: String? = null
      var starts: ZonedDateTime? = null
      var ends: ZonedDateTime? = null
      var places: List<com.dravono.apps.android.coreapi.fragment.UserMeeting.Place>? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting? = null
      // The loop keeps going while selectName returns one of these five indexes. Any other result
      // breaks out, and the collected values are checked below.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          // starts and ends come from the adapter registered for Core_DateTime in
          // customScalarAdapters, which must yield a ZonedDateTime.
          1 -> starts =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> ends =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // Unlike meeting, places has no nullable() wrapper and is later forced with !!, so the
          // field is required. obj(true) buffers each element so that Place can rewind it.
          3 -> places = Place.obj(true).list().fromJson(reader,
              customScalarAdapters)
          4 -> meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, starts, ends and places throw a NullPointerException through !! if they were not read
      // or are null. Only meeting may stay null.
      return com.dravono.apps.android.coreapi.fragment.UserMeeting(
        id = id!!,
        starts = starts!!,
        ends = ends!!,
        places = places!!,
        meeting = meeting
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.UserMeeting) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("starts")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.starts)
      writer.name("ends")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.ends)
      writer.name("places")
      Place.obj(true).list().toJson(writer, customScalarAdapters,
          value.places)
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Reads a meeting object that must have been buffered by obj(true), because rewind replays that
   * object for MeetingImpl_ResponseAdapter.
   */
  public object Meeting :
      Adapter<com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val meetingFragment = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader,
          customScalarAdapters)
      // __typename!! fails when the meeting object had no __typename, even if the fragment parsed.
      return com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting(
        __typename = __typename!!,
        meeting = meetingFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here: the obj wrapper opens and closes the object, so the
      // fragment's fields follow __typename inside it.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Follows the same pattern as Meeting for each element of places: read __typename first, then
   * rewind and let MeetingPlaceImpl_ResponseAdapter parse the whole object.
   */
  public object Place :
      Adapter<com.dravono.apps.android.coreapi.fragment.UserMeeting.Place> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserMeeting.Place {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val meetingPlaceFragment = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.UserMeeting.Place(
        __typename = __typename!!,
        meetingPlace = meetingPlaceFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.UserMeeting.Place) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters,
          value.meetingPlace)
    }
  }
}
