/*
 * Turns a user's meeting data into a MeetingSchedule, choosing in priority order: NoSchedule for
 * the self user, FutureMeetings when any exist, otherwise AvailableSlots if a meeting card can be
 * built, else NoSchedule.
 */
package com.dravono.apps.feature.people.person.meeting

import app.di.meeting.UserMeetingsData
import com.dravono.apps.core.data.model.timezone.Timezone
import com.dravono.apps.feature.briledor.meet.MeetingCardMapper
import com.dravono.apps.feature.people.person.MeetingSchedule
import javax.inject.Inject

class UserMeetingDataConverter @Inject constructor(
    private val meetingCardGenerator: MeetingCardMapper
) {

    fun create(
        eventId: String,
        eventPersonId: String,
        userMeetingsData: UserMeetingsData,
        timezoneSetting: Timezone
    ): MeetingSchedule {
        // Checked first, so the self user gets NoSchedule even when future meetings exist.
        if (userMeetingsData.meetingUser.isSelfUser) {
            return MeetingSchedule.NoSchedule
        }
        if (userMeetingsData.futureMeetings.isNotEmpty()) {
            return MeetingSchedule.FutureMeetings(eventId, userMeetingsData.futureMeetings)
        }
        // Null name parts become empty strings, so a missing lastName leaves the first name
        // followed by a trailing space.
        val meetingCard = meetingCardGenerator.toMeetingCard(
            "${userMeetingsData.meetingUser.firstName.orEmpty()} ${userMeetingsData.meetingUser.lastName.orEmpty()}",
            userMeetingsData.availableMeetingSlots,
            timezoneSetting.zoneId
        )

        // A null card falls back to NoSchedule, whatever slots were supplied.
        return if (meetingCard != null) {
            MeetingSchedule.AvailableSlots(
                eventId,
                eventPersonId,
                userMeetingsData.availableMeetingSlots,
                meetingCard
            )
        } else MeetingSchedule.NoSchedule
    }
}
