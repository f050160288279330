/*
 * Tracking event of type "similar_planning_open", carrying an event id, a planning id and other
 * planning ids.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class SimilarSessionOpen(
    val eventId: String,
    val planningId: String,
    val otherPlanningIds: List<String>,
) : TrackingEvent {
    override val type: String = "similar_planning_open"
}
