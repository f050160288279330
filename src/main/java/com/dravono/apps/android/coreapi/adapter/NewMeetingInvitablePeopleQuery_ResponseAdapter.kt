/*
 * Parses and writes the invitable-people query response. Data reads the required "event" object.
 * Event reads its "_id" through the GraphQLID scalar adapter and an optional "invitablePeople"
 * object. InvitablePeople reads __typename, then rewinds and hands the whole object to the
 * connection fragment adapter. That fragment is applied without any type check, so every
 * InvitablePeople carries a connection. toJson follows the same nesting.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnectionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

public object NewMeetingInvitablePeopleQuery_ResponseAdapter {
  public object Data : Adapter<NewMeetingInvitablePeopleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMeetingInvitablePeopleQuery.Data {
      var _event: NewMeetingInvitablePeopleQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Event never rewinds, so a plain obj() without buffering is enough here.
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "event" field throws NullPointerException at the !!.
      return NewMeetingInvitablePeopleQuery.Data(
        event = _event!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewMeetingInvitablePeopleQuery.Data
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<NewMeetingInvitablePeopleQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "invitablePeople")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMeetingInvitablePeopleQuery.Event {
      var _id: String? = null
      var _invitablePeople: NewMeetingInvitablePeopleQuery.InvitablePeople? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object because InvitablePeople rewinds it. nullable() accepts a
          // JSON null and leaves the field null.
          1 -> _invitablePeople = InvitablePeople.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id is required, so if it is absent the !! throws NullPointerException.
      return NewMeetingInvitablePeopleQuery.Event(
        _id = _id!!,
        invitablePeople = _invitablePeople
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewMeetingInvitablePeopleQuery.Event
    ) {
      writer.name("_id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value._id)
      writer.name("invitablePeople")
      // The nullable() wrapper writes JSON null when invitablePeople is null.
      InvitablePeople.obj(true).nullable().toJson(writer, customScalarAdapters, value.invitablePeople)
    }
  }

  public object InvitablePeople : Adapter<NewMeetingInvitablePeopleQuery.InvitablePeople> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMeetingInvitablePeopleQuery.InvitablePeople {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader returns to the start of the object buffered by Event, so the fragment adapter
      // reads every field, __typename included.
      reader.rewind()
      val invitablePeopleFragment = MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.fromJson(reader, customScalarAdapters)
      // If __typename was absent, the !! throws NullPointerException after the fragment has
      // already been parsed.
      return NewMeetingInvitablePeopleQuery.InvitablePeople(
        __typename = __typename!!,
        meetingInvitablePeopleConnection = invitablePeopleFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewMeetingInvitablePeopleQuery.InvitablePeople
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields after __typename, inside the same open object.
      MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.toJson(writer, customScalarAdapters, value.meetingInvitablePeopleConnection)
    }
  }
}
