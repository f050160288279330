/*
 * Converts the JSON response of MeetingDetailsQuery into its Data model and back. Data requires a
 * response object, which it reads through a buffered obj(true) wrapper. Response takes __typename
 * and then rewinds so MeetingImpl_ResponseAdapter.Meeting can parse the same object as the Meeting
 * fragment. Writing follows the same path in reverse, emitting __typename and then the fragment's
 * fields.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MeetingDetailsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter

object MeetingDetailsQuery_ResponseAdapter {

  /**
   * @see [Response]
   */
  object Data : Adapter<MeetingDetailsQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf("response")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingDetailsQuery.Data {
      var response_: MeetingDetailsQuery.Response? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is required because Response.fromJson rewinds its object. A missing response
          // key makes the !! below throw.
          0 -> response_ = Response.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingDetailsQuery.Data(
        response=response_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingDetailsQuery.Data) {
      writer.name("response")
      Response.obj(true).toJson(writer, customScalarAdapters, value.response)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.fragment.Meeting]
   */
  object Response : Adapter<MeetingDetailsQuery.Response> {

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingDetailsQuery.Response {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must still be present, since the !! below throws otherwise. All other meeting
      // fields come from the fragment adapter after it rewinds to the start of the object.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return MeetingDetailsQuery.Response(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingDetailsQuery.Response) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }
}
