/*
 * Converts the CreateMeetingMutation response between JSON and its models. Data holds a required
 * response, which in turn carries an optional meeting and an optional list of errors. Meeting and
 * Error each read __typename themselves, then rewind and pass the whole object to a fragment
 * adapter, MeetingImpl_ResponseAdapter or PayloadErrorImpl_ResponseAdapter. This is why Response
 * reaches them through obj(true), which buffers the object. toJson writes the same fields in the
 * same order, and each fragment adapter adds its fields to the object that is already open.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object CreateMeetingMutation_ResponseAdapter {
  public object Data : Adapter<CreateMeetingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("response")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMeetingMutation.Data {
      var response: CreateMeetingMutation.Response? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Response is wrapped with plain obj() because it never rewinds; only the nested Meeting
          // and Error objects need buffering.
          0 -> response =
              Response.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // response is non-null in the model, so a payload without a "response" field fails here with
      // a NullPointerException.
      return CreateMeetingMutation.Data(
        response = response!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMeetingMutation.Data,
    ) {
      writer.name("response")
      Response.obj().toJson(writer, customScalarAdapters, value.response)
    }
  }

  public object Response : Adapter<CreateMeetingMutation.Response> {
    public val RESPONSE_NAMES: List<String> = listOf("meeting", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMeetingMutation.Response {
      var meeting: CreateMeetingMutation.Meeting? = null
      var errors: List<CreateMeetingMutation.Error>? = null

      // Either field may be missing or null, so a Response can come back with a meeting, with
      // errors, with both or with neither; nothing here requires one of them to be set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> meeting =
              Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements are not wrapped with nullable(), so each
          // entry must be an object.
          1 -> errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMeetingMutation.Response(
        meeting = meeting,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMeetingMutation.Response,
    ) {
      // Both keys are always written, with null for a missing meeting or error list, so the output
      // never leaves them out.
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)

      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Meeting : Adapter<CreateMeetingMutation.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMeetingMutation.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the buffered object lets the fragment adapter see __typename
      // and every other field again; this relies on the obj(true) buffering set up in Response.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return CreateMeetingMutation.Meeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMeetingMutation.Meeting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  public object Error : Adapter<CreateMeetingMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMeetingMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as Meeting: the first pass only captures __typename, and
      // PayloadErrorImpl_ResponseAdapter parses the rest of the error after the rewind.
      reader.rewind()
      val payloadError =
          PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)

      return CreateMeetingMutation.Error(
        __typename = __typename!!,
        payloadError = payloadError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateMeetingMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters,
          value.payloadError)
    }
  }
}
