/*
 * Models a person's meeting state: no schedule, meetings already booked under an event, or free
 * slots for an event along with the event person id and a MeetingCard.
 */
package com.dravono.apps.feature.people.person

import app.di.meeting.BookedMeetingData
import com.dravono.apps.feature.briledor.meet.MeetingCard
import meeting.slots.SlotData

sealed class MeetingSchedule {
    object NoSchedule: MeetingSchedule()

    data class FutureMeetings(
        val eventId: String,
        val futureMeetings: List<BookedMeetingData>,
    ): MeetingSchedule()

    data class AvailableSlots(
        val eventId: String,
        val eventPersonId: String,
        val availableSlots: List<SlotData>,
        val meetingCard: MeetingCard,
    ): MeetingSchedule()
}
