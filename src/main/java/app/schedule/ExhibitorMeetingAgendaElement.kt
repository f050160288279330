/*
 * Agenda entry for a booked exhibitor meeting, holding converted meeting data.
 */
package app.schedule

import app.meetings.MeetingData

data class ExhibitorMeetingAgendaElement(
        override val meetingData: MeetingData
) : MeetingAgendaElement()
