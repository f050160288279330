/*
 * Tracking event of type "sponsor_open" that names an event and a sponsor.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class SponsorOpenEvent(val eventId: String, val sponsorId: String) : TrackingEvent {
    override val type = "sponsor_open"
}
