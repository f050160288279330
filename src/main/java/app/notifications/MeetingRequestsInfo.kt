/*
 * Converted meeting requests plus the server-reported total count.
 */
package app.notifications

import dataconverter.core.MeetingRequestData

data class MeetingRequestsInfo(
    val meetingRequests: List<MeetingRequestData>,
    val totalCount: Int,
)
