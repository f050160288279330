/*
 * Lets models such as Event report whether times use the device timezone.
 */
package com.dravono.apps.core.data.db.room.model.event

interface TimezoneAdjustmentProvider {
    val isDeviceTimezone: Boolean
}
