/*
 * Wraps the system clock and the default zone in an injectable class; each call reads them afresh.
 */
package com.dravono.apps.core.common

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class TimeProvider @Inject constructor() {

    fun currentDateTime(): ZonedDateTime = ZonedDateTime.now()

    fun currentInstant(): Instant = Instant.now()

    fun systemZoneId(): ZoneId = ZoneId.systemDefault()
}
