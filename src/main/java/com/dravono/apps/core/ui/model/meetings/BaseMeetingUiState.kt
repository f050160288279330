/*
 * Holds participants text, date-time text and location for one meeting.
 */
package com.dravono.apps.core.ui.model.meetings

data class BaseMeetingUiState(
    val participantsText: String,
    val meetingDateAndTime: String,
    val location: MeetingLocation
)
