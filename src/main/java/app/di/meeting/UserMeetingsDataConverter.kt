/*
 * Builds UserMeetingsData from a MeetingsWithUserQuery result. It builds the participant from the
 * basic info, passes each future booking through BookedMeetingDataConverter and each open slot
 * through SlotConverter, then combines the three parts. Missing pieces become defaults rather than
 * errors.
 */
package app.di.meeting

import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import javax.inject.Inject
import meeting.slots.SlotConverter

class UserMeetingsDataConverter @Inject constructor(private val bookedMeetingDataConverter: BookedMeetingDataConverter,
                                                    private val slotDataConverter: SlotConverter) {

    private fun createMeetingUser(publicPerson: MeetingsWithUserQuery.OnCore_PublicPersonInterface?) = UserMeetingPerson(
        isSelfUser = publicPerson?.userInfo?.isSelf == true,
        firstName = publicPerson?.firstName,
        lastName = publicPerson?.lastName
    )

    fun convert(data: MeetingsWithUserQuery.Data): UserMeetingsData {
        val meetingUser = createMeetingUser(data.basicInfo?.onCore_PublicPersonInterface)
        // mapNotNull drops bookings whose fragment has no meeting, so three bookings with one
        // empty give two entries.
        val futureMeetings = data.futureBookedMeetings.mapNotNull { bookedMeetingDataConverter.convert(it.userMeeting) }
        // A null nodes list yields an empty slot list instead of null.
        val availableMeetingSlots = data.event.availableMeetingSlots?.nodes?.map { slotDataConverter.convert(it.meetingSlot) }.orEmpty()

        return UserMeetingsData(meetingUser, futureMeetings, availableMeetingSlots)
    }
}
