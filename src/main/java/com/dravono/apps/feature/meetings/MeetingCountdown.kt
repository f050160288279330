package com.dravono.apps.feature.meetings

import java.time.ZonedDateTime

/**
 * Start time a not-yet-started meeting counts down to.
 */
data class MeetingCountdown(val value: ZonedDateTime)
