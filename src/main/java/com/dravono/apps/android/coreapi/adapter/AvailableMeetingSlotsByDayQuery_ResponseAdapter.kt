/*
 * Reads and writes the JSON response of AvailableMeetingSlotsByDayQuery as nested objects. Data
 * holds one "event", Event holds an optional list of per-day entries, and each entry carries a day
 * and a slot count. Each fromJson walks its object's fields in whatever order they arrive and
 * keeps them in nullable locals. It builds the object once the fields run out, calling the adapter
 * one level down for each nested object. toJson writes the same fields in a fixed order. The day
 * goes through the Core_DateTime adapter registered in customScalarAdapters, so its conversion to
 * ZonedDateTime depends on that registration.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

public object AvailableMeetingSlotsByDayQuery_ResponseAdapter {
  public object Data : Adapter<AvailableMeetingSlotsByDayQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsByDayQuery.Data {
      var _event: AvailableMeetingSlotsByDayQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the mutation's user, event is read with plain obj() and is not buffered,
          // because Event never rewinds.
          0 -> _event = AvailableMeetingSlotsByDayQuery_ResponseAdapter.Event.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // event is required, so a response without it throws at the !! instead of producing a Data.
      return AvailableMeetingSlotsByDayQuery.Data(
        event = _event!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsByDayQuery.Data
    ) {
      writer.name("event")
      AvailableMeetingSlotsByDayQuery_ResponseAdapter.Event.obj().toJson(writer,
          customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<AvailableMeetingSlotsByDayQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlotsByDay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsByDayQuery.Event {
      var _availableMeetingSlotsByDay:
          List<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null list, and list() runs the per-day adapter on
          // each array element. For example, an array of two objects gives a list of two entries
          // in the same order.
          0 -> _availableMeetingSlotsByDay =
              AvailableMeetingSlotsByDayQuery_ResponseAdapter.AvailableMeetingSlotsByDay.obj()
              .list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Data, this field may be missing: _availableMeetingSlotsByDay then stays null and
      // the Event is still built.
      return AvailableMeetingSlotsByDayQuery.Event(
        availableMeetingSlotsByDay = _availableMeetingSlotsByDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsByDayQuery.Event
    ) {
      writer.name("availableMeetingSlotsByDay")
      AvailableMeetingSlotsByDayQuery_ResponseAdapter.AvailableMeetingSlotsByDay.obj()
          .list().nullable().toJson(writer, customScalarAdapters, value.availableMeetingSlotsByDay)
    }
  }

  public object AvailableMeetingSlotsByDay :
      Adapter<AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay> {
    public val RESPONSE_NAMES: List<String> = listOf("day", "slotsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay {
      var _day: ZonedDateTime? = null
      var _slotsCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is looked up by schema type on every read, so the accepted format of the
          // JSON value is whatever the registered Core_DateTime adapter parses.
          0 -> _day = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _slotsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, and if either is missing, the !! throws and the whole response
      // fails to parse.
      return AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay(
        day = _day!!,
        slotsCount = _slotsCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableMeetingSlotsByDayQuery.AvailableMeetingSlotsByDay
    ) {
      writer.name("day")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)
          .toJson(writer, customScalarAdapters, value.day)
      writer.name("slotsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotsCount)
    }
  }
}
