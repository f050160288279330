/*
 * Converts the meeting feedback mutation's JSON response to and from its Kotlin model, which is
 * nested as Data, then Result, then Meeting. Data.fromJson drives the read. Each level loops over
 * selectName until no listed field is left and hands each known field to the adapter one level
 * down. A required field that stays null fails with a NullPointerException. toJson writes the same
 * fields back in the same nesting.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SendFeedbackOnMeetingMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter

object SendFeedbackOnMeetingMutation_ResponseAdapter {

  /**
   * Meeting reads its own __typename, then lets the shared meeting fragment adapter read the same
   * JSON object a second time, so the fragment fields end up in a separate meeting value.
   */
  object Meeting : Adapter<SendFeedbackOnMeetingMutation.Meeting> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation.Meeting {
      var __typename: String? = null
      while (true) {
        // selectName gives 0 for __typename, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // The rewind above works only because Result wraps this adapter in obj(true), which buffers
      // the whole object before this method runs.
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      return SendFeedbackOnMeetingMutation.Meeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    /**
     * No object is opened or closed here: the obj wrapper around this adapter does that, and the
     * fragment adapter appends its fields to the same object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Result : Adapter<SendFeedbackOnMeetingMutation.Result> {
    val RESPONSE_NAMES = listOf(
      "meeting"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation.Result {
      var meeting: SendFeedbackOnMeetingMutation.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the meeting object so Meeting.fromJson can rewind it; an absent
          // meeting makes meeting!! below throw.
          0 ->meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendFeedbackOnMeetingMutation.Result(
        meeting = meeting!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation.Result) {
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Data : Adapter<SendFeedbackOnMeetingMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "result"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation.Data {
      var result: SendFeedbackOnMeetingMutation.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and an absent field also leaves result null,
          // so Data carries no guarantee of a result.
          0 ->result = Result.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendFeedbackOnMeetingMutation.Data(
        result = result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation.Data) {
      writer.name("result")
      Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
