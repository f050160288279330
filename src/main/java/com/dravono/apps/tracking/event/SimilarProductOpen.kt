/*
 * Tracking event recording a similar product being opened, with the ids of the other products
 * alongside it, scoped either to an event or to a community.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class SimilarProductOpen : TrackingEvent {

    abstract val productId: String

    abstract val otherProductIds: List<String>

    /**
     * Both variants share this type string; eventId or communityId distinguishes them.
     */
    override val type: String = "similar_product_open"

    @Keep
    data class Event(
            val eventId: String,
            override val productId: String,
            override val otherProductIds: List<String>,
    ) : SimilarProductOpen()

    @Keep
    data class Community(
            val communityId: String,
            override val productId: String,
            override val otherProductIds: List<String>,
    ) : SimilarProductOpen()

}
