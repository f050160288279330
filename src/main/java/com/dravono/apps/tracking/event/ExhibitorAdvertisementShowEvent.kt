/*
 * Tracking event for showing one of an exhibitor's information items within an event.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class ExhibitorAdvertisementShowEvent(
    val eventId: String,
    val exhibitorId: String,
    val informationId: String
) : TrackingEvent {
    override val type = "exhibitor_information_show"
}
