/*
 * Describes one GraphQL query that asks the server for an iCalendar export of an event's agenda
 * and returns its URL. A client reads the operation's id, text and name from the companion
 * constants. It writes eventId and options through the variables adapter, then parses the reply
 * into Data with the response adapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportMeetingCalendarQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportMeetingCalendarQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportMeetingCalendarQuerySelections
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import java.io.IOException

/**
 * options defaults to Optional.Absent, matching the nullable $options in the document, so callers
 * can leave the export input unset.
 */
data class ExportMeetingCalendarQuery(
  val eventId: String,
  val options: Optional<Core_ExportEventAgendaAsICalendarInput> = Optional.Absent
) : Query<ExportMeetingCalendarQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
          .selections(ExportMeetingCalendarQuerySelections.__root)
          .build()

  override fun adapter(): Adapter<Data> = ExportMeetingCalendarQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExportMeetingCalendarQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * calendarUrl matches the alias in OPERATION_DOCUMENT, which renames
   * Core_exportEventAgendaAsICalendar in the reply; it is null when the server returns null.
   */
  data class Data(
    val calendarUrl: String?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "9988c78686a84b5f4a850143888f72dccad8b9343034c374340a4f83e4b75da5"

    /**
     * The \$ escapes keep the GraphQL variable names as literal text rather than Kotlin string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query ExportMeetingCalendarQuery(\$eventId: ID!, \$options: Core_ExportEventAgendaAsICalendarInput) { calendarUrl: Core_exportEventAgendaAsICalendar(eventId: \$eventId, options: \$options) }"

    const val OPERATION_NAME: String = "ExportMeetingCalendarQuery"
  }
}
