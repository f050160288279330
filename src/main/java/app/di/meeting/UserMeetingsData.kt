/*
 * Bundles a participant with their future bookings and open meeting slots.
 */
package app.di.meeting

import meeting.slots.SlotData

data class UserMeetingsData(
    val meetingUser: UserMeetingPerson,
    val futureMeetings: List<BookedMeetingData>,
    val availableMeetingSlots: List<SlotData>
)
