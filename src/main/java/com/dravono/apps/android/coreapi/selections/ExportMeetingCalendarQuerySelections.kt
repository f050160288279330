/*
 * Requests Core_exportEventAgendaAsICalendar for the eventId variable, passes the options variable
 * through as given, and reads the nullable string result under the key calendarUrl.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExportMeetingCalendarQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_exportEventAgendaAsICalendar",
      GraphQLString.type
    ).alias("calendarUrl").arguments(listOf(CompiledArgument.Builder(
        "eventId",
        CompiledVariable("eventId")
    ).build(),
      CompiledArgument.Builder(
        "options",
        CompiledVariable("options")
      ).build()
    )).build()
  )
}
