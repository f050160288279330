/*
 * Converts the JSON response of the invitable-people query into
 * ExistingMeetingInvitablePeopleQuery data and back, with one nested adapter per level. Data reads
 * the "event" object through Event, and Event reads the optional "invitablePeople" object through
 * InvitablePeople. InvitablePeople reads its __typename, then rewinds and passes the same object
 * to the MeetingInvitablePeopleConnection fragment adapter. That rewind depends on Event opening
 * the object with a buffered reader. Writing follows the same fields in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExistingMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnectionImpl_ResponseAdapter

public object ExistingMeetingInvitablePeopleQuery_ResponseAdapter {
  public object Data : Adapter<ExistingMeetingInvitablePeopleQuery.Data> {
    /**
     * Each name's index in this list is the value selectName returns for it, so "event" matches
     * branch 0 of the when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.Data {
      var _event_1: ExistingMeetingInvitablePeopleQuery.Event? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // keys left; that reaches the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Event.fromJson, so Event only
          // sees that object's keys.
          0 -> _event_1 = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response object had no "event" key.
      return ExistingMeetingInvitablePeopleQuery.Data(
        event = _event_1!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.Data,
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<ExistingMeetingInvitablePeopleQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("invitablePeople")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.Event {
      var _invitablePeople_0: ExistingMeetingInvitablePeopleQuery.InvitablePeople? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so InvitablePeople can rewind and read it twice,
          // and nullable() returns null for a JSON null without calling the inner adapter.
          0 ->
              _invitablePeople_0 =
                  InvitablePeople.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // invitablePeople stays null both when the key is absent and when its value is JSON null.
      return ExistingMeetingInvitablePeopleQuery.Event(
        invitablePeople = _invitablePeople_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.Event,
    ) {
      writer.name("invitablePeople")
      InvitablePeople.obj(true).nullable().toJson(writer, customScalarAdapters, value.invitablePeople)
    }
  }

  public object InvitablePeople : Adapter<ExistingMeetingInvitablePeopleQuery.InvitablePeople> {
    /**
     * Only __typename is read by name here; every other field of this object comes from the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.InvitablePeople {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind relies on the buffered reader that Event creates with obj(true); an unbuffered
      // reader would already be past these keys.
      return reader.run {
        // Read the same object again for the fragment fields
        rewind()
        val meetingInvitablePeopleConnection =
            MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.fromJson(reader,
            customScalarAdapters)
        // __typename!! throws NullPointerException if the object had no __typename key.
        ExistingMeetingInvitablePeopleQuery.InvitablePeople(
          __typename = __typename!!,
          meetingInvitablePeopleConnection = meetingInvitablePeopleConnection
        )
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.InvitablePeople,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object right after __typename,
      // so the output stays flat instead of becoming a nested object.
      MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.toJson(writer,
          customScalarAdapters, value.meetingInvitablePeopleConnection)
    }
  }
}
