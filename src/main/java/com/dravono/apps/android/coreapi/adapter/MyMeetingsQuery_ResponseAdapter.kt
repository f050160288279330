/*
 * Converts the meetings query response, which holds a required list of meetings and an optional
 * exhibitor, to and from model objects. Each meeting is read in two passes over one buffered
 * object: Meeting reads "__typename", rewinds, and hands the whole object to the HostMeeting
 * fragment adapter. The exhibitor path runs from Data to Exhibitor to WithEvent, where id,
 * withEvent and meetingsUrl are read by name. Null is allowed for exhibitor, withEvent and
 * meetingsUrl.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.android.coreapi.fragment.HostMeeting
import com.dravono.apps.android.coreapi.fragment.HostMeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

public object MyMeetingsQuery_ResponseAdapter {
  public object Data : Adapter<MyMeetingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "meetings",
      "exhibitor",
    )

    /**
     * Fields may arrive in any order. Each index from selectName fills its own variable and -1
     * ends the loop. An absent exhibitor stays null, while an absent meetings list fails below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMeetingsQuery.Data {
      var _meetings: List<MyMeetingsQuery.Meeting>? = null
      var _exhibitor: MyMeetingsQuery.Exhibitor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each meeting object, which the rewind in Meeting.fromJson depends
          // on. Exhibitor uses plain obj() because it reads its fields only once.
          0 -> _meetings = MyMeetingsQuery_ResponseAdapter.Meeting.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _exhibitor = MyMeetingsQuery_ResponseAdapter.Exhibitor.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response has no "meetings" field. An empty
      // array gives an empty list.
      return MyMeetingsQuery.Data(
        meetings = _meetings!!,
        exhibitor = _exhibitor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMeetingsQuery.Data,
    ) {
      writer.name("meetings")
      MyMeetingsQuery_ResponseAdapter.Meeting.obj(true).list().toJson(writer,
          customScalarAdapters, value.meetings)
      writer.name("exhibitor")
      MyMeetingsQuery_ResponseAdapter.Exhibitor.obj().nullable().toJson(writer, customScalarAdapters,
          value.exhibitor)
    }
  }

  public object Meeting : Adapter<MyMeetingsQuery.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMeetingsQuery.Meeting {
      var __typename: String? = null
      var _hostMeeting: HostMeeting? = null
      // Reads only __typename. Other fields are skipped here and left to the fragment pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      // No type condition guards this call, so the fragment adapter runs for every meeting,
      // whatever its __typename.
      _hostMeeting = HostMeetingImpl_ResponseAdapter.HostMeeting.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the meeting object has no __typename.
      return MyMeetingsQuery.Meeting(
        __typename = __typename!!,
        hostMeeting = _hostMeeting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMeetingsQuery.Meeting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object after __typename, keeping the written
      // JSON as flat as the response.
      HostMeetingImpl_ResponseAdapter.HostMeeting.toJson(writer, customScalarAdapters,
          value.hostMeeting)
    }
  }

  public object Exhibitor : Adapter<MyMeetingsQuery.Exhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "withEvent",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMeetingsQuery.Exhibitor {
      var _id: String? = null
      var _withEvent: MyMeetingsQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _withEvent = MyMeetingsQuery_ResponseAdapter.WithEvent.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"e1","withEvent":{"meetingsUrl":null}} this gives an Exhibitor with id "e1" and
      // a WithEvent whose meetingsUrl is null. Without "id", the !! throws.
      return MyMeetingsQuery.Exhibitor(
        id = _id!!,
        withEvent = _withEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMeetingsQuery.Exhibitor,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("withEvent")
      MyMeetingsQuery_ResponseAdapter.WithEvent.obj().nullable().toJson(writer, customScalarAdapters,
          value.withEvent)
    }
  }

  public object WithEvent : Adapter<MyMeetingsQuery.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "meetingsUrl",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyMeetingsQuery.WithEvent {
      var _meetingsUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null. So both {"meetingsUrl":null} and
          // an absent key give a null meetingsUrl.
          0 -> _meetingsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyMeetingsQuery.WithEvent(
        meetingsUrl = _meetingsUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyMeetingsQuery.WithEvent,
    ) {
      writer.name("meetingsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingsUrl)
    }
  }
}
