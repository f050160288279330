/*
 * Sealed base for meeting entries, so both kinds expose meetingData.
 */
package app.schedule

import app.meetings.MeetingData

sealed class MeetingAgendaElement : AgendaElement() {
    abstract val meetingData: MeetingData
}
