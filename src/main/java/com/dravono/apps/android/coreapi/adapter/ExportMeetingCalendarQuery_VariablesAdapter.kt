/*
 * Writes the calendar-export query's variables: a required eventId and an optional options object.
 * Reading variables back is not supported, so fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_ExportEventAgendaAsICalendarInput_InputAdapter

public object ExportMeetingCalendarQuery_VariablesAdapter : Adapter<ExportMeetingCalendarQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExportMeetingCalendarQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExportMeetingCalendarQuery,
  ) {
    writer.name("eventId")
    // eventId is written by the adapter registered in customScalarAdapters for the GraphQLID
    // scalar.
    GraphQLID.type.let { customScalarAdapters.responseAdapterFor<Any>(it) }.toJson(writer, customScalarAdapters,
        value.eventId)
    // When options is Optional.Absent, the "options" key is left out of the JSON entirely rather
    // than written as null.
    if (value.options is Optional.Present) {
      writer.name("options")
      // present() unwraps the Present value, and obj() then writes it as a nested JSON object.
      Core_ExportEventAgendaAsICalendarInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.options)
    }
  }
}
