/*
 * Tracking event recording a recommended person being shown, along with the ids of the other
 * people recommended.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class RecommendedPersonShow(
        val eventId: String,
        val personId: String,
        val otherPersonIds: List<String>,
) : TrackingEvent {

    override val type: String = "recommended_person_open"

}
