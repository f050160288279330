/*
 * Turns a schedule query result into MyScheduleData by mapping each agenda row to a session,
 * exhibitor meeting or user meeting element, and dropping rows that match none of these.
 */
package app.schedule

import app.meetings.MeetingConverter
import com.dravono.apps.android.coreapi.MyScheduleQuery

import javax.inject.Inject

class MyScheduleDataConverter @Inject constructor(
        private val meetingDetailsQueryConverter: MeetingConverter
) {

    // Agenda entries that are neither a session nor a booked meeting are skipped
    private fun convertAgendaElement(element: MyScheduleQuery.Agenda): AgendaElement? {
        // Branches are tried in order, so a row with program info becomes a session even if it
        // also holds a booked meeting.
        return when {
            element.programBasicInfo != null -> SessionAgendaElement(element.programBasicInfo!!)
            element.exhibitorMeetingBooked?.meeting != null -> ExhibitorMeetingAgendaElement(
                    meetingDetailsQueryConverter.convert(element.exhibitorMeetingBooked!!.meeting!!.meeting)
            )
            element.userMeetingBooked?.meeting != null -> UserMeetingAgendaElement(
                    meetingDetailsQueryConverter.convert(element.userMeetingBooked!!.meeting!!.meeting)
            )
            else -> null
        }
    }

    fun convert(myScheduleData: MyScheduleQuery.Data): MyScheduleData {
        // mapNotNull drops skipped rows and keeps the rest in query order, and an empty agenda
        // gives an empty list.
        return MyScheduleData(myScheduleData.agenda.mapNotNull { convertAgendaElement(it) })
    }
}
