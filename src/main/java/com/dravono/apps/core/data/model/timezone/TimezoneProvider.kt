/*
 * Picks an event's zone, falling back to the device default.
 */
package com.dravono.apps.core.data.model.timezone

import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZoneId
import javax.inject.Inject

class TimezoneProvider @Inject constructor() {
    fun resolveTimezone(event: Event?): Timezone {
        // The device-timezone flag wins even over a valid event zone id.
        if (event?.isDeviceTimezone == true) {
            return Timezone.DeviceTimezone(zoneId = ZoneId.systemDefault())
        }
        // A missing event, a missing id, or an id ZoneId cannot parse all end in the device zone.
        val eventTimezone = event?.timezone?.let { parseZoneId(it) }
        return when (eventTimezone) {
            null -> Timezone.DeviceTimezone(zoneId = ZoneId.systemDefault())
            else -> Timezone.EventTimezone(zoneId = eventTimezone)
        }
    }
}
