/*
 * Assembles a MeetingActivity list item from raw meeting activity data. The participants are
 * resolved first, because both the notification text and the UI state depend on them. The text is
 * picked by activity kind. The timezone adjustment is built from the meeting's event id and event
 * type.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.compose.runtime.internal.StabilityInferred
import app.notification.model.MeetingActivity
import app.notifications.MeetingActivityData
import com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MeetingActivityMapper @Inject constructor(
    private val detailsConverter: MeetingNotificationTextMapper,
    private val participantConverter: MeetingParticipantsConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val uiStateGenerator: MeetingActivityStateGenerator,
) {

    suspend fun map(meetingActivityData: MeetingActivityData): MeetingActivity? {
        val participantsDetails = participantConverter.toParticipantsDetails(
            meetingActivityData.meetingData,
            meetingActivityData.participantWhoTriggeredAction
        )
        // A null text result drops the whole item. textFor returns null when the participant it
        // needs for that kind is absent.
        val textData =
            detailsConverter.textFor(participantsDetails, meetingActivityData.kind)
                ?: return null
        // The id, sent time and seen flag come straight from the base fields. exhibitorName is
        // always null for meeting items.
        return MeetingActivity(
            id = meetingActivityData.baseFields.id,
            sentAt = meetingActivityData.baseFields.sentAtDateTime,
            seen = meetingActivityData.baseFields.seen,
            title = textData.title,
            details = textData.description,
            uiState = uiStateGenerator.generate(
                meeting = meetingActivityData.meetingData,
                participants = participantsDetails.meetingParticipantDetails,
            ),
            timezoneAdjustment = timezoneAdjustmentGenerator.createTimezoneAdjustment(
                eventId = meetingActivityData.meetingData.eventId,
                type = meetingActivityData.eventType
            ),
            exhibitorName = null,
        )
    }
}
