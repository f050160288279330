/*
 * Tracking event recording a recommended product being shown, together with the ids of the other
 * recommended products.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
data class RecommendedProductShow(
        val eventId: String,
        val productId: String,
        val otherProductIds: List<String>,
) : TrackingEvent {

    override val type: String = "recommended_product_open"

}
