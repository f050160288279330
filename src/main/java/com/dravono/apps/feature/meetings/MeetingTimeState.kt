/*
 * Timing of a meeting: in progress between two zoned times, prior with an optional countdown, or
 * finished.
 */
package com.dravono.apps.feature.meetings

import java.time.ZonedDateTime

sealed class MeetingTimeState {
    data class InProgress(val startDate : ZonedDateTime, val endDate : ZonedDateTime) : MeetingTimeState()
    data class Prior(val countdown : MeetingCountdown?) : MeetingTimeState()
    object Finished : MeetingTimeState()
}
