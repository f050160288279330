/*
 * Holds either a wrapped MeetingTimeState or the data-free Cancelled marker.
 */
package com.dravono.apps.feature.meetings

sealed class CancelAndTimeStatus {

    data class Time(
        val timeStatus: MeetingTimeState,
    ) : CancelAndTimeStatus()

    object Cancelled : CancelAndTimeStatus()
}
