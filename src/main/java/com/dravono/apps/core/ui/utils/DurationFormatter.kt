package com.dravono.apps.core.ui.utils

import androidx.annotation.PluralsRes
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.common.ResourceWrapper
import app.resources2.PluralIds
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Duration formatting. This class is for sharing code of formatting durations as
 * Strings, returned by the [formatDuration] function.
 */
@StabilityInferred(parameters = 0)
class DurationFormatter @Inject constructor(resourceProvider: ResourceWrapper) {
        private val resources = resourceProvider

    /**
     * Returns null for zero or negative values, so that unit is left out of the joined text.
     */
    private fun formatPlural(value: Int, @PluralsRes pluralsRes: Int): String? {
        return if (value > 0) {
            resources.getQuantityString(pluralsRes, value).let { "$value $it" } }
        else {
            null
        }
    }

    /**
     * Formats [duration] as e.g.: 1 day, 2 hours, 3 minutes, which are plurals.
     * Falls back to seconds when there is no whole minute.
     */
    fun formatDuration(duration: Duration): String {
        val days = duration.toDays()
        val hours = duration.toHours() - TimeUnit.DAYS.toHours(days)
        // Minutes are what remains after whole hours. For 93780 seconds: days 1, hours 26 - 24 =
        // 2, minutes 1563 - 1560 = 3.
        val minutes = duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours())

        // When every part is null (under a minute, or negative), falls back to whole seconds, e.g.
        // 45 seconds gives "45" plus the seconds plural.
        return listOf(
            formatPlural(days.toInt(), PluralIds.days),
            formatPlural(hours.toInt(), PluralIds.hours),
            formatPlural(minutes.toInt(), PluralIds.minutes),
        ).filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")
            ?: duration.seconds.let {"$it ${resources.getQuantityString(PluralIds.seconds, it.toInt())}" }
    }
}
