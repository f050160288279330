package com.dravono.apps.feature.bravano.details

import app.home.sections.BookedMeetingSectionWrapper as BookedMeetingSection
import app.meetings.MeetingData

/**
 * Keeps the meeting data linked to a specific meeting section.
 */
class MeetingSectionHolder(val meetingData: MeetingData, val meetingSectionUi: BookedMeetingSection)
