/*
 * Converts the response of the person meeting slots mutation between JSON and
 * UpdatePersonMeetingSlotsMutation objects. Data requires a "slotsUpdate" object, read through
 * SlotsUpdate, which holds an optional list "updatedMeetingSlots" of slot objects read through
 * UpdatedMeetingSlot. Each slot is buffered, so UpdatedMeetingSlot can read its __typename,
 * rewind, and pass the whole object to the MeetingSlot fragment adapter. Required fields that are
 * absent surface as a NullPointerException from `!!`.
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
import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter

object UpdatePersonMeetingSlotsMutation_ResponseAdapter {
  object Data : Adapter<UpdatePersonMeetingSlotsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "slotsUpdate"
    )
    /**
     * When selectName returns 0, "slotsUpdate" is next and is parsed as a nested object; anything
     * else ends the loop. A missing slotsUpdate makes the `!!` below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonMeetingSlotsMutation.Data {
      var _slotsUpdate: UpdatePersonMeetingSlotsMutation.SlotsUpdate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slotsUpdate = SlotsUpdate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonMeetingSlotsMutation.Data(
        slotsUpdate = _slotsUpdate!!
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonMeetingSlotsMutation.Data) {
      writer.name("slotsUpdate")
      SlotsUpdate.obj().toJson(writer, customScalarAdapters, value.slotsUpdate)
    }
  }

  object SlotsUpdate : Adapter<UpdatePersonMeetingSlotsMutation.SlotsUpdate> {
    val RESPONSE_NAMES: List<String> = listOf(
    "updatedMeetingSlots"
    )
    /**
     * This field is optional, unlike the one in Data: if it is absent or JSON null,
     * updatedMeetingSlots stays null and no exception is thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonMeetingSlotsMutation.SlotsUpdate {
      var _updatedMeetingSlots: List<UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters compose from the inside out: each element is a buffered object, the elements
          // form a list, and the whole list may be null. For [{...},{...}] this yields a
          // two-element list, and for null it yields null; on this path the elements themselves
          // are not nullable.
          0 -> _updatedMeetingSlots = UpdatedMeetingSlot.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonMeetingSlotsMutation.SlotsUpdate(
        updatedMeetingSlots = _updatedMeetingSlots
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonMeetingSlotsMutation.SlotsUpdate) {
      writer.name("updatedMeetingSlots")
      // A null list is written as JSON null, and each element is written through the buffered
      // object adapter.
      UpdatedMeetingSlot.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.updatedMeetingSlots)
    }
  }

  object UpdatedMeetingSlot : Adapter<UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the buffer from obj(true) in SlotsUpdate. It restarts at the first field of
      // this slot so the fragment adapter sees the whole object.
      reader.rewind()
      val _fragment_MeetingSlot: MeetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)

      return UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot(
        __typename = __typename!!,
        meetingSlot = _fragment_MeetingSlot
      )
    }
    /**
     * __typename is written first; the fragment adapter then adds its fields to the same object,
     * which the obj(true) wrapper opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePersonMeetingSlotsMutation.UpdatedMeetingSlot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }
}
