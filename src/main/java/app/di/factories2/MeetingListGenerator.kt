/*
 * Turns one MeetingData into the loaded meeting screen state: a title that summarises the
 * participants and a flat list of display items. The list order is fixed: an optional organizer
 * item, the header, an optional feedback header, then a separator followed by one row per
 * participant.
 */
package app.di.factories2

import app.meetings.MeetingData
import app.meetings.Participant
import com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatter
import com.dravono.apps.feature.meetings.FeedbackHeaderItem
import com.dravono.apps.feature.meetings.MeetingItem
import com.dravono.apps.feature.meetings.MeetingViewState
import com.dravono.apps.feature.meetings.SeparatorItem
import javax.inject.Inject

class MeetingListGenerator @Inject constructor(
    private val titleGenerator: ParticipantsSummaryFormatter,
    private val meetingParticipantGenerator: MeetingParticipantGenerator,
    private val meetingHeaderGenerator: MeetingHeaderGenerator,
    private val notRatedMeetingItemGenerator: OrganizerMeetingFactory,
    private val ratedMeetingItemGenerator: MeetingFeedbackMapper
) {

    /**
     * The separator is always emitted, so an empty participant list still adds one item. Each row
     * is built against the same organizer so it can set its organizer flag.
     */
    private fun generateParticipants(organizer: Participant?, participants: List<Participant>): List<MeetingItem> =
        listOf<MeetingItem>(SeparatorItem) + participants.map { meetingParticipantGenerator.generate(organizer, it) }

    fun generate(data: MeetingData, manageMeetingUrl: String?): MeetingViewState.MeetingViewStateLoaded {

        val title = titleGenerator.formatParticipantsSummary(data.meetingParticipants)

        val meetingItems = buildList<MeetingItem> {
            notRatedMeetingItemGenerator.buildOrganizerMeeting(data)
                ?.let(this::add)

            add(
                meetingHeaderGenerator.generate(data, manageMeetingUrl)
            )

            // Feedback is added only when the mapper returns a value, which is then wrapped as a
            // FeedbackHeaderItem. A null result just skips this item and leaves the others in
            // place.
            ratedMeetingItemGenerator.buildMeetingFeedback(data)
                ?.let(::FeedbackHeaderItem)
                ?.also(this::add)

            addAll(generateParticipants(data.meetingOrganizer, data.meetingParticipants))
        }

        // This loaded state always sets showProgressDialog to false.
        return MeetingViewState.MeetingViewStateLoaded(
            title = title,
            meetingItems = meetingItems,
            showProgressDialog = false
        )
    }
}
