package com.dravono.apps.feature.briledor.meet.meeting

import app.meetings.MeetingData

/**
 * Pairs the raw meeting data (meetingData) with its section UI item (meetingSectionUi).
 */
internal class MeetingSectionState(
    val meetingData: MeetingData,
    val meetingSectionUi: MeetingWrapper,
)
