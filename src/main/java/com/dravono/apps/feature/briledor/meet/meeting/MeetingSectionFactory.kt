/*
 * Converts one HostMeetingData into a list item. With no meeting it becomes an EmptyMeetingSlot
 * carrying formatted start–end text and availability. Otherwise it becomes a MeetingWrapper around
 * a view state from the injected creator. Both kinds store the start instant re-expressed in the
 * zone of the given timezone setting.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import app.meetings.HostMeetingData
import app.util.ZonedDateTimeRange
import com.dravono.apps.core.data.model.timezone.Timezone
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreator
import com.dravono.apps.core.ui.model.meetings.MeetingTimeFormatter
import javax.inject.Inject

class MeetingSectionFactory @Inject constructor(
    private val scheduleMeetingCreator: MeetingViewStateCreator,
    private val startEndTimeTextGenerator: MeetingTimeFormatter,
) {

    private suspend fun buildSection(
        eventId: String,
        data: HostMeetingData,
        timezoneSetting: Timezone,
    ): EmptyMeetingSlot {
        // withZoneSameInstant keeps the same moment and only changes the zone, so 10:00Z becomes
        // 12:00 in a UTC+2 zone.
        return EmptyMeetingSlot(
            id = data.id,
            slotTime = startEndTimeTextGenerator.formatMeetingTime(
                eventId,
                ZonedDateTimeRange(
                    data.startsDateTime,
                    data.endsDateTime,
                ),
            ),
            isAvailable = data.isAvailable,
            startDateTimeInEventTimezoneSetting = data.startsDateTime.withZoneSameInstant(timezoneSetting.zoneId),
        )
    }

    suspend fun toSectionItem(
        eventId: String,
        timezoneSetting: Timezone,
        hostMeetingData: HostMeetingData,
    ): MeetingListItem {
        // A slot without a meeting becomes an EmptyMeetingSlot; one with a meeting becomes a
        // MeetingWrapper.
        val meeting = hostMeetingData.meeting ?: return buildSection(eventId, hostMeetingData, timezoneSetting)

        val scheduledMeeting = scheduleMeetingCreator.create(eventId, meeting)
        // The wrapper's start uses the same zone conversion as the empty slot, so both item kinds
        // report start times in one zone.
        return MeetingWrapper(
            meeting = scheduledMeeting,
            startDateTimeInEventTimezoneSetting = hostMeetingData.startsDateTime.withZoneSameInstant(timezoneSetting.zoneId),
        )
    }
}
