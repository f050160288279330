/*
 * Converts an unassigned-exhibitor meeting activity into a MeetingActivity notification model and
 * always returns one, because the details converter never yields null. The detail text comes from
 * the activity alone, while participant details are built separately and used only for the UI
 * state.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned

import androidx.compose.runtime.internal.StabilityInferred
import app.notifications.ExhibitorMeetingUnassignedActivityData
import app.notification.model.MeetingActivity
import com.dravono.apps.android.ui.notification.mapper.MeetingParticipantsConverter
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UnassignedExhibitorMeetingMapper @Inject constructor(
    private val exhibitorMeetingUnassignedDetailsConverter: UnassignedExhibitorDetailsConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val participantConverter: MeetingParticipantsConverter,
    private val uiStateGenerator: MeetingActivityStateGenerator
) {

    /**
     * The result is not nullable, unlike the assigned-meeting mapper, so every unassigned activity
     * produces a notification.
     */
    suspend fun map(activity: ExhibitorMeetingUnassignedActivityData): MeetingActivity {
        val details = exhibitorMeetingUnassignedDetailsConverter.convert(activity)
        val sourceMeeting = activity.meetingData
        // Participants are built from the meeting and the triggering participant only to feed
        // uiState; the title and description do not depend on them.
        val participants = participantConverter.toParticipantsDetails(activity.meetingData, activity.participantWhoTriggeredAction)

        // The timezone adjustment is keyed by the meeting's event id and the activity's event
        // type. The exhibitor name is copied straight from the activity's exhibitor data.
        return MeetingActivity(
            id = activity.baseFields.id,
            sentAt = activity.baseFields.sentAtDateTime,
            seen = activity.baseFields.seen,
            title = details.title,
            details = details.description,
            timezoneAdjustment = timezoneAdjustmentGenerator.createTimezoneAdjustment(
                eventId = sourceMeeting.eventId,
                type = activity.eventType
            ),
            exhibitorName = activity.exhibitorData.name,
            uiState = uiStateGenerator.generate(sourceMeeting, participants.meetingParticipantDetails),
        )
    }
}
