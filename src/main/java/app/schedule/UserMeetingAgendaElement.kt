/*
 * Agenda entry built from a user meeting booking, holding its meeting data.
 */
package app.schedule

import app.meetings.MeetingData

data class UserMeetingAgendaElement(
        override val meetingData: MeetingData
) : MeetingAgendaElement()
