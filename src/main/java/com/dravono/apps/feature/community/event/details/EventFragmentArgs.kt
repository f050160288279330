/*
 * Carries the details screen's navigation arguments, all optional strings, and moves them to and
 * from an Android Bundle. toBundle writes each of the sixteen properties under a key equal to its
 * name, and fromBundle reads the same keys back. The two key lists and the property names must
 * stay matched, or a value is silently lost along the way. Any property that is not supplied stays
 * null, and no argument is required.
 */
package com.dravono.apps.feature.community.event.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * shouldAutoBookmark is kept as a String like the rest, and nothing in this class parses it.
 */
data class EventFragmentArgs(
    val eventId: String? = null,
    val eventSlug: String? = null,
    val eventName: String? = null,
    val communityId: String? = null,
    val productId: String? = null,
    val exhibitorId: String? = null,
    val shouldAutoBookmark: String? = null,
    val redirectSource: String? = null,
    val sessionId: String? = null,
    val personId: String? = null,
    val productsViewId: String? = null,
    val bravanoViewId: String? = null,
    val peopleViewId: String? = null,
    val planningsViewId: String? = null,
    val categoryId: String? = null,
    val chatroomViewId: String? = null,
) : NavArgs {
    /**
     * Every key is written even when its value is null, so the resulting bundle always holds all
     * sixteen keys, and fromBundle reads each null one back as null.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("eventSlug", this.eventSlug)
        result.putString("eventName", this.eventName)
        result.putString("communityId", this.communityId)
        result.putString("productId", this.productId)
        result.putString("exhibitorId", this.exhibitorId)
        result.putString("shouldAutoBookmark", this.shouldAutoBookmark)
        result.putString("redirectSource", this.redirectSource)
        result.putString("sessionId", this.sessionId)
        result.putString("personId", this.personId)
        result.putString("productsViewId", this.productsViewId)
        result.putString("bravanoViewId", this.bravanoViewId)
        result.putString("peopleViewId", this.peopleViewId)
        result.putString("planningsViewId", this.planningsViewId)
        result.putString("categoryId", this.categoryId)
        result.putString("chatroomViewId", this.chatroomViewId)
        // A new Bundle is built on each call, so changing it does not affect this object.
        return result
    }

    /**
     * Holds the static factory that is the counterpart of toBundle.
     */
    @Suppress("CyclomaticComplexMethod")
    companion object {
        /**
         * Lets Java code call EventFragmentArgs.fromBundle directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventFragmentArgs {
            // Set before any read, so the bundle unparcels its contents with the loader that
            // loaded this class.
            bundle.classLoader = EventFragmentArgs::class.java.classLoader
            // Each value is read only when its key is present and is otherwise null; for example,
            // a bundle holding only eventId = "42" yields args with that eventId and the other
            // fifteen fields null.
            val eventId: String? = if (bundle.containsKey("eventId")) {
                bundle.getString("eventId")
            } else {
                null
            }
            val eventSlug: String? = if (bundle.containsKey("eventSlug")) {
                bundle.getString("eventSlug")
            } else {
                null
            }
            val eventName: String? = if (bundle.containsKey("eventName")) {
                bundle.getString("eventName")
            } else {
                null
            }
            val communityId: String? = if (bundle.containsKey("communityId")) {
                bundle.getString("communityId")
            } else {
                null
            }
            val productId: String? = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else {
                null
            }
            val exhibitorId: String? = if (bundle.containsKey("exhibitorId")) {
                bundle.getString("exhibitorId")
            } else {
                null
            }
            // Read as a plain string, the same as every other argument.
            val shouldAutoBookmark: String? = if (bundle.containsKey("shouldAutoBookmark")) {
                bundle.getString("shouldAutoBookmark")
            } else {
                null
            }
            val redirectSource: String? = if (bundle.containsKey("redirectSource")) {
                bundle.getString("redirectSource")
            } else {
                null
            }
            val sessionId: String? = if (bundle.containsKey("sessionId")) {
                bundle.getString("sessionId")
            } else {
                null
            }
            val personId: String? = if (bundle.containsKey("personId")) {
                bundle.getString("personId")
            } else {
                null
            }
            val productsViewId: String? = if (bundle.containsKey("productsViewId")) {
                bundle.getString("productsViewId")
            } else {
                null
            }
            val bravanoViewId: String? = if (bundle.containsKey("bravanoViewId")) {
                bundle.getString("bravanoViewId")
            } else {
                null
            }
            val peopleViewId: String? = if (bundle.containsKey("peopleViewId")) {
                bundle.getString("peopleViewId")
            } else {
                null
            }
            val planningsViewId: String? = if (bundle.containsKey("planningsViewId")) {
                bundle.getString("planningsViewId")
            } else {
                null
            }
            val categoryId: String? = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                null
            }
            val chatroomViewId: String? = if (bundle.containsKey("chatroomViewId")) {
                bundle.getString("chatroomViewId")
            } else {
                null
            }
            // Named arguments keep each value paired with its property whatever the constructor
            // order.
            return EventFragmentArgs(
                eventId = eventId,
                eventSlug = eventSlug,
                eventName = eventName,
                communityId = communityId,
                productId = productId,
                exhibitorId = exhibitorId,
                shouldAutoBookmark = shouldAutoBookmark,
                redirectSource = redirectSource,
                sessionId = sessionId,
                personId = personId,
                productsViewId = productsViewId,
                bravanoViewId = bravanoViewId,
                peopleViewId = peopleViewId,
                planningsViewId = planningsViewId,
                categoryId = categoryId,
                chatroomViewId = chatroomViewId,
            )
        }
    }
}
