package com.dravono.apps.feature.people.person

/**
 * Simple wrapper for both
 */
internal data class PersonProfileWithMeetingData(
    val personProfile: PersonProfile,
    val userMeetingData: MeetingSchedule
)
