/*
 * Converts an assigned-exhibitor meeting activity into a MeetingActivity notification model.
 * Participant details are built first because both the text converter and the UI state generator
 * need them. When the text converter returns null, the whole activity maps to null.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned

import androidx.compose.runtime.internal.StabilityInferred
import app.notifications.ExhibitorMeetingAssignedActivityData
import app.notification.model.MeetingActivity
import com.dravono.apps.android.ui.notification.mapper.MeetingParticipantsConverter
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AssignedExhibitorMeetingMapper @Inject constructor(
    private val detailsConverter: AssignedExhibitorDetailsConverter,
    private val participantConverter: MeetingParticipantsConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val uiStateGenerator: MeetingActivityStateGenerator
) {

    suspend fun map(activity: ExhibitorMeetingAssignedActivityData): MeetingActivity? {
        val exhibitorName = activity.exhibitorData.name
        val sourceMeeting = activity.meetingData
        // One participants object feeds both the detail text and the uiState, so the two always
        // describe the same participants.
        val participants = participantConverter.toParticipantsDetails(sourceMeeting, activity.participantWhoTriggeredAction)
        // The method returns null here, before the timezone adjustment and UI state are computed.
        val details = detailsConverter.convert(participants, exhibitorName, activity.kind) ?: return null

        // id, send time and seen flag come from the activity's base fields, and the timezone
        // adjustment uses the meeting's event id with the activity's event type.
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
            uiState = uiStateGenerator.generate(sourceMeeting, participants.meetingParticipantDetails),
            exhibitorName = exhibitorName,
        )
    }
}
