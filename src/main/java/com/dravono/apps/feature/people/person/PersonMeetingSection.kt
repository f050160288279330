/*
 * Pairs a meeting's data with the booked-meeting card that displays it.
 */
package com.dravono.apps.feature.people.person

import app.meetings.MeetingData

class PersonMeetingSection(
    val meetingData: MeetingData,
    val meetingSectionUi: BookedMeetingCardWrapper,
)
