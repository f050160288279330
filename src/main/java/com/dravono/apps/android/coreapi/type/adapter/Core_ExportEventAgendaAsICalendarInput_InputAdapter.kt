/*
 * Writes a Core_ExportEventAgendaAsICalendarInput as up to three boolean fields inside an object
 * opened by the caller, since this adapter emits no braces; reading always throws
 * IllegalStateException. Each field is written only when its Optional is Present, so an input with
 * every field Absent adds no pairs at all.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput

public object Core_ExportEventAgendaAsICalendarInput_InputAdapter :
    Adapter<Core_ExportEventAgendaAsICalendarInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExportEventAgendaAsICalendarInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ExportEventAgendaAsICalendarInput) {
    // Only fields whose optional value is present are written.
    if (value.includesConfirmedMeetings is Optional.Present) {
      writer.name("includesConfirmedMeetings")
      // present() unwraps the Optional and NullableBooleanAdapter writes true, false or JSON null,
      // so Present(null) sends an explicit null while Absent sends nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includesConfirmedMeetings)
    }
    if (value.includesPendingMeetings is Optional.Present) {
      writer.name("includesPendingMeetings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includesPendingMeetings)
    }
    if (value.includesPlannings is Optional.Present) {
      writer.name("includesPlannings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includesPlannings)
    }
  }
}
