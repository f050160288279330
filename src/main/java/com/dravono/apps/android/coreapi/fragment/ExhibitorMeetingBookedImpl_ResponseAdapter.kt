/*
 * Converts the ExhibitorMeetingBooked fragment between JSON and its data class, in both
 * directions, with one adapter for the outer object and one for its nested meeting. The outer
 * fromJson reads id, starts and ends through the custom scalar adapters registered for GraphQLID
 * and Core_DateTime, and hands the meeting object to the Meeting adapter. That adapter reads
 * __typename first, then rewinds and lets MeetingImpl_ResponseAdapter read the same object again.
 * toJson follows the same path in reverse.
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

object ExhibitorMeetingBookedImpl_ResponseAdapter {
  object ExhibitorMeetingBooked :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "meeting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked {
      var id: String? = null
      var starts: ZonedDateTime? = null
      var ends: ZonedDateTime? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting? = null
      // Fields may arrive in any order, because selectName picks the branch. Any result other than
      // 0 to 3 ends the loop.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> starts = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> ends = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the meeting object, which the Meeting adapter needs so that its
          // rewind can read the same fields a second time. A JSON null gives a null meeting.
          3 -> meeting =
              Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, starts and ends are required, so if any of them was absent from the JSON, the !!
      // throws a NullPointerException. The meeting field alone may be null.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked(
        id = id!!,
        starts = starts!!,
        ends = ends!!,
        meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("starts")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.starts)

      writer.name("ends")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.ends)

      writer.name("meeting")
      // The meeting is written with the same buffered, nullable wrapper that is used for reading.
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Meeting :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read here; the else branch ends the loop on any other field.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the buffered object, so
      // MeetingImpl_ResponseAdapter sees every field, __typename included.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The delegate writes its fields into the same JSON object right after __typename, with no
      // nested object around them.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }
}
