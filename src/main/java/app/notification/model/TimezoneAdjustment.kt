/*
 * Wraps a flag that tells TimezoneAdjustmentProvider consumers whether to use the device timezone.
 */
package app.notification.model

import com.dravono.apps.core.data.db.room.model.event.TimezoneAdjustmentProvider

class TimezoneAdjustment(
    private val deviceTimezone: Boolean
) : TimezoneAdjustmentProvider {
    override val isDeviceTimezone get() = deviceTimezone
}
