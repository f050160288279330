/*
 * A meeting request row: the shared request fields plus the meeting's UI state, timezone
 * adjustment, event id and meeting id.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiState
import java.time.ZonedDateTime
import app.notification.model.TimezoneAdjustment

data class MeetingRequest(
    override val id: String,
    val user: Requester,
    val message: String?,
    override val seen: Boolean,
    val sentAt: ZonedDateTime,
    override val state: RequestStatus,
    val uiState: BaseMeetingUiState,
    val timezoneAdjustment: TimezoneAdjustment,
    val eventId: String,
    val meetingId: String,
) : RequestItem() {
    /**
     * Copies with only status and seen replaced, so the meeting-specific fields, ids included,
     * carry over unchanged.
     */
    override fun withStateAndSeen(state: RequestStatus, seen: Boolean): RequestItem {
        return copy(state = state, seen = seen)
    }
}
