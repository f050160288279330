package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.model.timezone.Timezone
import com.dravono.apps.core.ui.utils.TimezoneLabelResolver
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * Maps [Timezone] domain models into UI-ready [TimezoneInfo] presentation data.
 *
 * This mapper derives a user-facing timezone label, including its localized name,
 * and resolves the display message used by the Slot Picker.
 *
 * @property resources Provides message to display as timezone info.
 */
class TimezoneInfoMapper @Inject constructor(
    private val resources: ResourceWrapper
) {

    fun toTimezoneInfo(setting: Timezone): TimezoneInfo {
        val zoneId = setting.zoneId
        // The name follows the device locale, not the zone's region, and uses the full style
        // rather than an abbreviation.
        val name = zoneId.getDisplayName(TextStyle.FULL, Locale.getDefault())
        // This `when` has no else branch, so every new Timezone subtype must be handled here.
        val isDeviceTimezone = when (setting) {
            is Timezone.DeviceTimezone -> true
            is Timezone.EventTimezone -> false
        }

        val timezoneInfo = resources.getStringFormatted(
            TimezoneLabelResolver.getTimezoneLabelRes(isDeviceTimezone),
            name
        )

        // The switch to the event timezone is offered only while the device timezone is shown.
        return TimezoneInfo(
            timeZoneInfoText = timezoneInfo,
            switchToEventTimezone = isDeviceTimezone
        )
    }
}
