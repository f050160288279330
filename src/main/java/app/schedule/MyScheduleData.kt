/*
 * Converted schedule: the agenda entries, kept in query order.
 */
package app.schedule

data class MyScheduleData(
        val agendaElements: List<AgendaElement>
)
