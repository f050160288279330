/*
 * Converts an exhibitor's pending meetings into booked-meeting sections and, only when none are
 * booked, builds a single free-slot card from the exhibitor's open meetings. The list returned by
 * convertPendingMeetings has the type that createFreeSlotCard checks for emptiness, so the two can
 * be chained.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.bravano.ExhibitorDetail
import app.home.sections.BookedMeetingSectionWrapper as BookedMeetingSection
import app.home.sections.MeetingSectionWrapper
import app.meetings.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateProvider
import com.dravono.apps.feature.briledor.meet.MeetingCardMapper
import java.time.ZoneId
import javax.inject.Inject

class ExhibitorMeetingsConverter @Inject constructor(
    private val meetingConverter: MeetingUiStateProvider,
    private val meetingCardGenerator: MeetingCardMapper,
) {


    /**
     * Converts each pending meeting with the same event and exhibitor ids, then wraps it. Output
     * order and size match the input, so an empty input gives an empty list.
     */
    suspend fun convertPendingMeetings(
        eventId: String,
        pendingMeetings: List<MeetingData>,
        exhibitorId: String,
    ): List<BookedMeetingSection> =
        pendingMeetings.map { pendingMeeting ->
            BookedMeetingSection(
                meetingConverter.createForExhibitor(
                    eventId,
                    pendingMeeting,
                    exhibitorId
                )
            )
        }

    fun createFreeSlotCard(
        exhibitor: ExhibitorDetail.ExhibitorWithEventDetail,
        bookedMeetings: List<BookedMeetingSection>,
        currentTimeZoneId: ZoneId
    ): MeetingSectionWrapper? {
        // Any booked meeting suppresses the free-slot card, so the result is null whenever the
        // list has items.
        if (bookedMeetings.isEmpty()) {
            return meetingCardGenerator.toMeetingCard(
                exhibitor.basicInfo.name,
                exhibitor.openMeetings,
                currentTimeZoneId
            )?.let {
                MeetingSectionWrapper(it)
            }
        } else {
            return null
        }
    }
}
