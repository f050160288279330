package com.dravono.apps.tracking.event

import androidx.annotation.Keep

/**
 * Event when we read a Product.
 *
 * @property productId the product id.
 */
@Keep
sealed class ProductShowEvent : TrackingEvent {
    /**
     * Event and Community share this type; their context id property tells them apart.
     */
    override val type = "product_show"
    /**
     * Each subclass overrides this, so productId is readable from the sealed base.
     */
    abstract val productId: String

    /**
     * Event when we read a Product from an event.
     *
     * @property eventId the event id.
     */
    @Keep
    data class Event(
        val eventId: String,
        override val productId: String
    ) : ProductShowEvent()

    /**
     * Event when we read a Product from a community.
     *
     * @property communityId the community id.
     */
    @Keep
    data class Community(
        val communityId: String,
        override val productId: String
    ) : ProductShowEvent()
}
