/*
 * Keeps the raw meeting data beside the schedule row built from it, visible only inside this
 * module.
 */
package com.dravono.apps.feature.briledor.schedule

import app.meetings.MeetingData

internal data class MeetingSectionPair(
        val meetingData: MeetingData,
        val meetingSectionUi: BookedMeetingItem
)
