package com.dravono.apps.feature.meetings

/**
 * Call state of a meeting as MeetingDisplayStatusResolver decides it; the header shows its
 * buttons and notices from it.
 */
sealed class VideoCallInfo {
    object Unavailable : VideoCallInfo()

    data class InProgress(val audioOnlyRoundtable: Boolean) : VideoCallInfo()

    object InPersonOrganizer : VideoCallInfo()

    object Upcoming : VideoCallInfo()
}
