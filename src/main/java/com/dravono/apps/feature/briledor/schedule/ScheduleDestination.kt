/*
 * Navigation targets from the schedule screen, here one that opens a meeting's details by meeting
 * id and event id.
 */
package com.dravono.apps.feature.briledor.schedule

sealed class ScheduleDestination {

    data class OpenMeetingDetails(val meetingId: String, val eventId: String) : ScheduleDestination()
}
