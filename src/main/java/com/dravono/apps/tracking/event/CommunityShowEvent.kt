/*
 * Records a community being shown, identified only by its id.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class CommunityShowEvent(
    val communityId: String,
) : TrackingEvent {
    override val type: String = "community_show"
}
