package com.dravono.apps.core.ui.utils

import android.app.Application
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The relative time that the chat list and the chat messages show reads the largest unit of the time
 * passed ("3 minutes ago"), whatever smaller units are left over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelativeDateTest {

    @Test
    fun aTimeSomeMinutesAgoReadsAsThoseMinutesAgo() {
        // A zone in which it is now mid-day, so that three minutes earlier falls on the same day and year.
        val offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        val date = Date(System.currentTimeMillis() - Duration.ofMinutes(3).plusSeconds(5).toMillis())

        assertEquals("3 minutes ago", date.formatRelativeDate(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aTimeUnderASecondAgoReadsAsNow() {
        assertEquals("Now", Date().formatRelativeDate(RuntimeEnvironment.getApplication()))
    }
}
