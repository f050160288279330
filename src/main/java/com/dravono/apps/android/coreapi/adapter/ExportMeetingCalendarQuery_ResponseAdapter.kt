/*
 * Reads and writes the calendar-export query's response, whose Data holds a single nullable
 * "calendarUrl" string.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery

public object ExportMeetingCalendarQuery_ResponseAdapter {
  public object Data : Adapter<ExportMeetingCalendarQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("calendarUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportMeetingCalendarQuery.Data {
      var _calendarUrl_0: String? = null
      // selectName returns -1 after the last key, which ends the loop; keys other than
      // "calendarUrl" are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null instead of failing.
          0 -> _calendarUrl_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // calendarUrl is null both when the key is absent and when it is explicitly null.
      return ExportMeetingCalendarQuery.Data(
        calendarUrl = _calendarUrl_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportMeetingCalendarQuery.Data,
    ) {
      writer.name("calendarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calendarUrl)
    }
  }
}
