/*
 * Converts the response of the meeting participation status mutation between JSON and
 * UpdateMeetingParticipationStatusMutation objects through Apollo's Adapter interface. Data reads
 * a top-level "meeting" field through Meeting, which reads a nested "meeting" field through
 * Meeting1, so the expected shape is {"meeting":{"meeting":{...}}}. Meeting1 reads "__typename",
 * rewinds, and then hands the same object to the Meeting fragment adapter. A missing required
 * field leaves its local null, and the `!!` then throws NullPointerException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter

object UpdateMeetingParticipationStatusMutation_ResponseAdapter {
  object Data : Adapter<UpdateMeetingParticipationStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "meeting"
    )
    /**
     * When selectName returns 0, "meeting" is the next name and is parsed; any other result ends
     * the loop. obj() wraps Meeting so the braces of the nested object are consumed around its
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingParticipationStatusMutation.Data {
      var _meeting: UpdateMeetingParticipationStatusMutation.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _meeting = Meeting.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateMeetingParticipationStatusMutation.Data(
        meeting = _meeting!!
      )
    }
    /**
     * Writes only a name and a value, so the caller must already have opened the enclosing object;
     * obj() opens and closes the nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingParticipationStatusMutation.Data) {
      writer.name("meeting")
      Meeting.obj().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Meeting : Adapter<UpdateMeetingParticipationStatusMutation.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
    "meeting"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingParticipationStatusMutation.Meeting {
      var _meeting: UpdateMeetingParticipationStatusMutation.Meeting1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and Meeting1.fromJson depends on that buffer for
          // its rewind call.
          0 -> _meeting = Meeting1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateMeetingParticipationStatusMutation.Meeting(
        meeting = _meeting!!
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingParticipationStatusMutation.Meeting) {
      writer.name("meeting")
      Meeting1.obj(true).toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Meeting1 : Adapter<UpdateMeetingParticipationStatusMutation.Meeting1> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingParticipationStatusMutation.Meeting1 {
      var __typename_ : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so MeetingImpl_ResponseAdapter.Meeting reads
      // all of its fields from the beginning, __typename included.
      reader.rewind()
      val _fragment_Meeting: com.dravono.apps.android.coreapi.fragment.Meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return UpdateMeetingParticipationStatusMutation.Meeting1(
        __typename = __typename_!!,
        meeting = _fragment_Meeting
      )
    }
    /**
     * Writes __typename first and then lets the fragment adapter add its fields to the same
     * object, which obj(true) in Meeting.toJson opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingParticipationStatusMutation.Meeting1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }
}
