package com.dravono.apps.feature.meetings

import app.event2.ExhibitorData
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantStatus

/**
 * Row of an exhibitor taking part in the meeting.
 */
data class ExhibitorParticipant(
    val exhibitorData: ExhibitorData,
    val isOrganizer: Boolean,
    val status: MeetingParticipantStatus,
    val isSelf: Boolean = false,
) : MeetingItem()
