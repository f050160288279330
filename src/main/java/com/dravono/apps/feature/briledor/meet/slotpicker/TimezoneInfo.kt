/*
 * Timezone label text, plus a flag set true for device timezones.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

data class TimezoneInfo(
    val timeZoneInfoText: String,
    val switchToEventTimezone: Boolean
)
