/*
 * Turns agenda elements into timed schedule rows. Sessions become ProgramWrapper items through the
 * program mapper, and meetings become BookedMeetingItem values through the meeting view-state
 * creator. In both cases the start and end instants are re-expressed in the event's configured
 * timezone.
 */
package com.dravono.apps.feature.briledor.schedule

import app.meetings.MeetingData
import app.model.list.ProgramItemMapper
import app.schedule.AgendaElement
import app.schedule.MeetingAgendaElement
import app.schedule.SessionAgendaElement
import com.dravono.apps.core.data.model.timezone.Timezone
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreator
import javax.inject.Inject

class ScheduleItemMapper @Inject constructor(
        private val programApiToUiDataConverter: ProgramItemMapper,
        private val scheduleMeetingCreator: MeetingViewStateCreator
) {

    /**
     * Suspends while the view state is created; the row's times come from the raw meeting data,
     * not from the created view state.
     */
    private suspend fun fetchMeetingItem(eventId: String,
                                         eventTimezoneSetting: Timezone,
                                         meetingData: MeetingData
    ): BookedMeetingItem {
        val meeting = scheduleMeetingCreator.create(eventId, meetingData)
        return BookedMeetingItem(
                meeting = meeting,
                startDateTimeInEventTimezoneSetting = meetingData.startDate.withZoneSameInstant(eventTimezoneSetting.zoneId),
                endDateTimeInEventTimezoneSetting = meetingData.endDate.withZoneSameInstant(eventTimezoneSetting.zoneId)
        )
    }

    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * AgendaElement subtype; a new subtype needs its own branch here.
     */
    suspend fun mapAgendaItem(eventId: String, eventTimezoneSetting: Timezone, agenda: AgendaElement): TimedScheduleItem {
        return when (agenda) {
            is SessionAgendaElement -> {
                // The session's times are read from the mapped program's beginsAt and endsAt, not
                // from the agenda element itself.
                val program = programApiToUiDataConverter.toProgramItem(agenda.programBasicInfo, eventId)
                ProgramWrapper(
                        program = program,
                        startDateTimeInEventTimezoneSetting = program.beginsAt.withZoneSameInstant(eventTimezoneSetting.zoneId),
                        endDateTimeInEventTimezoneSetting = program.endsAt.withZoneSameInstant(eventTimezoneSetting.zoneId)
                )
            }
            is MeetingAgendaElement -> {
                fetchMeetingItem(eventId, eventTimezoneSetting, agenda.meetingData)
            }
        }
    }
}
