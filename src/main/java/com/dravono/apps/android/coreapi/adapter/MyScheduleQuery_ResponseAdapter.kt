/*
 * Converts the schedule query's JSON response to and from Kotlin models with Apollo adapters. Data
 * reads the required "agenda" array and passes each element to Agenda. Agenda first reads only
 * __typename, then rewinds the reader and re-parses the same object once for each fragment whose
 * type condition matches that typename. Each fragment field is non-null only when its type
 * matched. On write, Agenda emits __typename and then lets each present fragment adapter add its
 * own fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MyScheduleQuery
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBookedImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserMeetingBookedImpl_ResponseAdapter

public object MyScheduleQuery_ResponseAdapter {
  public object Data : Adapter<MyScheduleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("agenda")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyScheduleQuery.Data {
      var _agenda: List<MyScheduleQuery.Agenda>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Agenda can rewind it, and list() applies that
          // adapter to every array element. The loop ends as soon as selectName returns anything
          // other than 0.
          0 -> _agenda = Agenda.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "agenda" leaves _agenda null, so the !! here throws
      // NullPointerException.
      return MyScheduleQuery.Data(
        agenda = _agenda!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleQuery.Data
    ) {
      writer.name("agenda")
      // The same buffered object and list wrapping as the read path, so written output has the
      // shape fromJson expects.
      Agenda.obj(true).list().toJson(writer, customScalarAdapters, value.agenda)
    }
  }

  public object Agenda : Adapter<MyScheduleQuery.Agenda> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleQuery.Agenda {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every fragment choice below depends on the typename, so a missing __typename fails here
      // with IllegalStateException.
      val __typenameValue = checkNotNull(__typename) { "__typename was not found" }

      //  Check to see if the current object matches one of the fragment models
      val __fragment_programBasicInfo = if(possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue, customScalarAdapters.adapterContext, null)) {
        // rewind moves back to the start of the buffered object, so the fragment adapter also sees
        // fields that were skipped while looking for __typename.
        reader.rewind()
        ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val __fragment_userMeetingBooked = if(possibleTypes("Core_UserMeetingBooked").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        UserMeetingBookedImpl_ResponseAdapter.UserMeetingBooked.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val __fragment_exhibitorMeetingBooked = if(possibleTypes("Core_ExhibitorMeetingBooked").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ExhibitorMeetingBookedImpl_ResponseAdapter.ExhibitorMeetingBooked.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return MyScheduleQuery.Agenda(
      __typename = __typenameValue,
      programBasicInfo = __fragment_programBasicInfo,
      userMeetingBooked = __fragment_userMeetingBooked,
      exhibitorMeetingBooked = __fragment_exhibitorMeetingBooked)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleQuery.Agenda
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters write into the object that is already open. Null fragments are skipped,
      // so their fields produce no keys.
      if(value.programBasicInfo != null) {
        ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
      }
      if(value.userMeetingBooked != null) {
        UserMeetingBookedImpl_ResponseAdapter.UserMeetingBooked.toJson(writer, customScalarAdapters, value.userMeetingBooked)
      }
      if(value.exhibitorMeetingBooked != null) {
        ExhibitorMeetingBookedImpl_ResponseAdapter.ExhibitorMeetingBooked.toJson(writer, customScalarAdapters, value.exhibitorMeetingBooked)
      }
    }
  }
}
