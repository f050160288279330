/*
 * Builds the meeting screen's Header by asking a separate collaborator for each part: the
 * formatted date range, the location, the cancel-or-time status, the video-call action and the
 * viewer's participant state. generate keeps no state and recomputes every part on each call from
 * the given MeetingData and whether a manage URL was supplied.
 */
package app.di.factories2

import app.datetime.DateRangeTextFormatter
import app.meetings.MeetingData
import com.dravono.apps.core.ui.TimeFormatterWithAutoAdjust
import com.dravono.apps.feature.meetings.Header
import javax.inject.Inject

class MeetingHeaderGenerator @Inject constructor(
    @TimeFormatterWithAutoAdjust
    private val timeFormatter: DateRangeTextFormatter,
    private val meetingCancelAndTimeStatusGenerator: MeetingCancelAndTimeStatusGenerator,
    private val detailedMeetingLocationGenerator: MeetingLocationGenerator,
    private val roundtableActionResolver: MeetingDisplayStatusResolver,
    private val meValidator: ParticipantIdentityChecker,
    private val userStatusGenerator: ParticipantStateMapper
) {

    fun generate(
        data: MeetingData,
        manageMeetingUrl: String?
    ): Header {
        val meetingDateAndTime = timeFormatter.format(data.startDate, data.endDate)

        val location = detailedMeetingLocationGenerator.generate(data.meetingPlace, data.mapEventView)

        // The same startDate and endDate also feed the formatter and the action resolver, so all
        // three parts describe one time span.
        val cancelAndTimeStatus = meetingCancelAndTimeStatusGenerator.generate(data.meetingStatus, data.startDate, data.endDate)

        val meetingAction = roundtableActionResolver.resolveDisplayStatus(
            iAmTheOrganizer = meValidator.isSelfParticipant(data.meetingOrganizer),
            virtualMeeting = data.meetingPlace.isVirtual,
            meetingStatus = data.meetingStatus,
            startDateTime = data.startDate,
            endDateTime = data.endDate,
            roundtable = data.roundtable
        )

        // Only the URL's presence is passed on. The Header carries a flag, not the URL itself.
        val showManageMeeting = manageMeetingUrl != null

        // Header.meetingStatus receives this participant state, not data.meetingStatus. The raw
        // meeting status only reaches the cancel-and-time step and the action resolver above.
        val meetingStatus = userStatusGenerator.resolveParticipantState(data)

        val hasDiscussionChannel = data.discussionChannelId != null

        return Header(
            meetingDateAndTime = meetingDateAndTime,
            location = location,
            cancelAndTimeStatus = cancelAndTimeStatus,
            showManageMeetingSection = showManageMeeting,
            meetingStatus = meetingStatus,
            videoCall = meetingAction,
            discussionAvailable = hasDiscussionChannel
        )
    }
}
