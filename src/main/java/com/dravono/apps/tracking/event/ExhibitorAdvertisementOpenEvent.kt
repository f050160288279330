/*
 * Records opening an exhibitor's information item within an event, under a fixed type string.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class ExhibitorAdvertisementOpenEvent(
    val eventId: String,
    val exhibitorId: String,
    val informationId: String,
) : TrackingEvent {
    override val type: String = "exhibitor_information_open"
}
