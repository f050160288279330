/*
 * Records an interstitial information showing: which item was shown, what ended it, and its
 * duration as text.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class AdvertisementShowEvent(
    val eventId: String,
    val informationId: String,
    val endTrigger: String,
    val duration: String,
) : TrackingEvent {
    override val type: String = "event_interstitial_information_show"
}
