/*
 * Converts booked-meeting fragment data to and from JSON for the Apollo client. The outer adapter
 * reads fields by name in any order, decodes id and both times through the registered custom
 * scalar adapters, and passes the nested meeting object to the inner adapter. That inner adapter
 * first reads only the type name, then rewinds the reader so the shared meeting adapter can parse
 * the same object again.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

public object UserMeetingBookedImpl_ResponseAdapter {
  public object UserMeetingBooked :
      Adapter<com.dravono.apps.android.coreapi.fragment.UserMeetingBooked> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * rely on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "meeting")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserMeetingBooked {
      // Every field starts null so that a key missing from the response stays detectable until the
      // object is built.
      var _id: String? = null
      var _starts: ZonedDateTime? = null
      var _ends: ZonedDateTime? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting? = null
      while (true) {
        // Keys may arrive in any order; any result other than 0 to 3 leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _starts = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 -> _ends = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested object so the Meeting adapter can rewind it, and
          // nullable() turns a JSON null into a null meeting.
          3 -> _meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, starts or ends throws a NullPointerException here, while meeting may remain
      // null.
      return com.dravono.apps.android.coreapi.fragment.UserMeetingBooked(id = _id!!, starts = _starts!!,
          ends = _ends!!, meeting = _meeting)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("starts")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.starts)

      writer.name("ends")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.ends)

      writer.name("meeting")
      // The same obj(true) and nullable() wrapping as in fromJson writes either the meeting object
      // or a JSON null.
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  public object Meeting :
      Adapter<com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read on this pass, and other keys are left for the meeting adapter.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding relies on the buffering requested by obj(true), so that the second pass starts
      // again at the beginning of the same object.
      reader.rewind()
      val _meeting =
          com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      // Throws if the object carried no __typename.
      return com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting(___typename!!, _meeting)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the meeting fragment's fields after the __typename written above.
      com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter.Meeting.toJson(writer,
          customScalarAdapters, value.meeting)
    }
  }
}
