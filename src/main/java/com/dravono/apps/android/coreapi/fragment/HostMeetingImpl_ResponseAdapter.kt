/*
 * Converts HostMeeting to and from Apollo JSON. HostMeeting.fromJson reads fields in any order by
 * matching names against RESPONSE_NAMES, and hands the nested object to the Meeting adapter.
 * Meeting reads __typename, rewinds, then parses the same object again with
 * MeetingImpl_ResponseAdapter. That rewind only works because the nested object is read buffered.
 * toJson writes the same fields back in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object HostMeetingImpl_ResponseAdapter {
  object HostMeeting : Adapter<com.dravono.apps.android.coreapi.fragment.HostMeeting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.HostMeeting {
      var _id: String? = null
      var _starts: ZonedDateTime? = null
      var _ends: ZonedDateTime? = null
      var _isAvailable: Boolean? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, for example "ends" gives 2. Any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and both times are converted by whatever adapter customScalarAdapters holds for
          // GraphQLID or Core_DateTime.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _starts = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 -> _ends = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object so Meeting.fromJson can rewind over it.
          // nullable() turns a JSON null into a null meeting.
          4 -> _meeting =
              Meeting.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing id, starts, ends or isAvailable throws a NullPointerException here. Only meeting
      // may be absent and stays null.
      return com.dravono.apps.android.coreapi.fragment.HostMeeting(
        id = _id!!,
        starts = _starts!!,
        ends = _ends!!,
        isAvailable = _isAvailable!!,
        meeting = _meeting
      )
    }

    /**
     * Only name/value pairs are written here. Opening and closing the enclosing JSON object is
     * left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.HostMeeting) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("starts")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.starts)

      writer.name("ends")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.ends)

      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)

      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.meeting)
    }

    /**
     * The list order fixes the indices matched in fromJson, so reordering it needs matching
     * changes to the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "isAvailable", "meeting")
  }

  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, so the Meeting fragment adapter also
      // sees fields the loop above skipped.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // NOTE: toJson will write the content of the data object in the json
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }

    /**
     * Only __typename is read here. Every other field of the object is left to
     * MeetingImpl_ResponseAdapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
