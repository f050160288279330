package com.dravono.apps.core.ui.utils

import androidx.annotation.StringRes
import app.resources2.StringIds

/**
 * Allows to resolve the label to use in the UI depending the timezone settings
 */
object TimezoneLabelResolver {
    @StringRes
    fun getTimezoneLabelRes(deviceTimezone: Boolean): Int {
        return if (deviceTimezone) {
            StringIds.timezone_device
        } else {
            StringIds.timezone_event
        }
    }

    @StringRes
    fun getSwitchTimezoneLabelRes(switchToEventTimezone: Boolean): Int {
        return if(switchToEventTimezone) {
            StringIds.switch_to_event_timezone
        } else {
            StringIds.switch_to_device_timezone
        }
    }
}
