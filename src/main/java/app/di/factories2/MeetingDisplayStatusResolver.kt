/*
 * Chooses which video-call state to show for a meeting. It first checks the meeting status through
 * MeetingStatusChecker and returns Unavailable if that check fails. Otherwise it asks
 * EventStatusResolver where the meeting stands relative to its start and end times. It then
 * combines that result with whether the meeting is virtual, has a roundtable, and is organized by
 * the user.
 */
package app.di.factories2

import app.meetings.MeetingStatus
import app.meetings.MeetingStatusChecker
import app.meetings.RoundtableData
import app.presentation.mapping.EventStatus
import app.presentation.mapping.EventStatusResolver
import com.dravono.apps.feature.meetings.VideoCallInfo
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Resolves the call state of a meeting from its status, timing and format.
 */
class MeetingDisplayStatusResolver @Inject constructor(
    private val timeStatusChecker: EventStatusResolver,
    private val statusValidator: MeetingStatusChecker,
) {

    fun resolveDisplayStatus(
        iAmTheOrganizer: Boolean,
        virtualMeeting: Boolean,
        meetingStatus: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        roundtable: RoundtableData?,
    ): VideoCallInfo {
        if (!statusValidator.isPendingOrConfirmed(meetingStatus)) {
            return VideoCallInfo.Unavailable
        }

        val status = timeStatusChecker.resolveStatus(startDateTime, endDateTime)
        // Branch order matters. An in-person organizer without a roundtable matches the second
        // branch both before and during the meeting, so they never see Upcoming. An in-person
        // non-organizer sees Upcoming before the start and Unavailable once it begins.
        return when {
            status == EventStatus.IN_PROGRESS && (virtualMeeting || roundtable != null) -> {
                // The flag is true only when a roundtable exists and is marked audio-only, so a
                // virtual meeting without a roundtable gives false.
                VideoCallInfo.InProgress(audioOnlyRoundtable = roundtable?.audioOnly == true)
            }

            status != EventStatus.FINISHED && !virtualMeeting && roundtable == null && iAmTheOrganizer -> {
                VideoCallInfo.InPersonOrganizer
            }

            status == EventStatus.PRIOR -> VideoCallInfo.Upcoming

            else -> VideoCallInfo.Unavailable
        }
    }
}
