/*
 * Converts the JSON response of MarkMeetingAsNotHeldMutation into its Data model and back. Data
 * reads the required result object, and Result reads an optional meeting. Meeting reads __typename
 * and then rewinds so that MeetingImpl_ResponseAdapter.Meeting parses the same object again for
 * the fragment fields. Each adapter reads its object in a name-driven loop, keeps one local per
 * known field, and builds its model once the loop leaves the object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MarkMeetingAsNotHeldMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter

object MarkMeetingAsNotHeldMutation_ResponseAdapter {

  /**
   * @see [Result]
   */
  object Data : Adapter<MarkMeetingAsNotHeldMutation.Data> {

    /**
     * These are the field names this adapter recognises. selectName returns an index into this
     * list, so the order must match the branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation.Data {
      var result_: MarkMeetingAsNotHeldMutation.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result_ = Result.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing result key leaves result_ null, and the !! then throws NullPointerException, so
      // every response must contain result.
      return MarkMeetingAsNotHeldMutation.Data(
        result=result_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation.Data) {
      writer.name("result")
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * @see [Meeting]
   */
  object Result : Adapter<MarkMeetingAsNotHeldMutation.Result> {

    val RESPONSE_NAMES: List<String> = listOf("meeting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation.Result {
      var meeting_: MarkMeetingAsNotHeldMutation.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the meeting object so Meeting.fromJson can rewind it. nullable()
          // maps a JSON null to a null meeting instead of failing.
          0 -> meeting_ = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkMeetingAsNotHeldMutation.Result(
        meeting=meeting_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation.Result) {
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Meeting]
   */
  object Meeting : Adapter<MarkMeetingAsNotHeldMutation.Meeting> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read the object
      // again from its first field. This only works because Result reads Meeting through
      // obj(true).
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return MarkMeetingAsNotHeldMutation.Meeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields into the same JSON object right after
      // __typename, mirroring how fromJson splits the parse.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }
}
