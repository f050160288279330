/*
 * Builds the meeting request UI model from meeting request data by combining base request fields
 * with a meeting UI state and a timezone adjustment. Three injected collaborators supply the
 * sender, the UI state and the adjustment.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateMapper
import javax.inject.Inject
import dataconverter.core.MeetingRequestData

class MeetingRequestMapper @Inject constructor(
    private val requesterConverter: NotificationRequestMapper,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val baseMeetingUiStateGenerator: MeetingUiStateMapper
) {
    /**
     * Declared suspend, so it must be called from a coroutine. The sender, message, seen flag and
     * send time come from base request data. The UI state, event id and meeting id come from the
     * meeting data. The timezone adjustment is built from that event id and the request's event
     * type. Status always starts at IDLE.
     */
    suspend fun toMeetingRequest(request: MeetingRequestData): MeetingRequest {
        return MeetingRequest(
            id = request.baseRequestData.id,
            user = requesterConverter.mapRequest(request.baseRequestData),
            message = request.baseRequestData.message,
            seen = request.baseRequestData.seen,
            sentAt = request.baseRequestData.sentAtDateTime,
            state = RequestStatus.IDLE,
            uiState = baseMeetingUiStateGenerator.toUiState(request.meetingData),
            eventId = request.meetingData.eventId,
            timezoneAdjustment = timezoneAdjustmentGenerator.createTimezoneAdjustment(
                eventId = request.meetingData.eventId,
                type = request.eventType
            ),
            meetingId = request.meetingData.id
        )
    }
}
