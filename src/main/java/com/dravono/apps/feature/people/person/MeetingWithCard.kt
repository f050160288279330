package com.dravono.apps.feature.people.person

import app.meetings.MeetingData

/**
 * A booked future meeting together with the card that shows it on the person page.
 */
data class MeetingWithCard(
    val meeting: MeetingData,
    val card: BookedMeetingCardWrapper,
)
