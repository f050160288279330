/*
 * Tags a ZoneId with its source: the event's own zone or the device default.
 */
package com.dravono.apps.core.data.model.timezone

import java.time.ZoneId

sealed class Timezone {
    abstract val zoneId: ZoneId

    data class EventTimezone(
        override val zoneId: ZoneId
    ) : Timezone()

    data class DeviceTimezone(
        override val zoneId: ZoneId
    ) : Timezone()
}
