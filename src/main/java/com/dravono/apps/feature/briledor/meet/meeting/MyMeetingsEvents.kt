/*
 * Screen events; the only case opens one meeting's details by both ids.
 */
package com.dravono.apps.feature.briledor.meet.meeting

sealed class MyMeetingsEvents {
    data class OpenMeetingDetails(val meetingId: String, val eventId: String) : MyMeetingsEvents()
}
