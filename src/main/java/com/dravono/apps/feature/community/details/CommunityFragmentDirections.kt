/*
 * Provides navigation directions out of the community screen by forwarding to CommunityDirections:
 * one for an event group's see-more list and one for event details.
 */
package com.dravono.apps.feature.community.details

import androidx.navigation.NavDirections
import app.bravano.nav.CommunityDirections
import com.dravono.apps.feature.community.model.EventGroupType

/**
 * Not instantiable. Only the companion functions are used, and they delegate to
 * CommunityDirections.
 */
class CommunityFragmentDirections private constructor() {
    companion object {
        /**
         * The EventGroupType, such as UPCOMING or PAST, is the only argument seeMore receives.
         */
        fun toEventGroup(eventGroupType: EventGroupType): NavDirections {
            return CommunityDirections.seeMore(eventGroupType)
        }

        /**
         * Every parameter is a nullable String that defaults to null, so callers name only the
         * identifiers they have; even shouldAutoBookmark is a String.
         */
        fun toCommunity(
            eventId: String? = null,
            eventSlug: String? = null,
            eventName: String? = null,
            communityId: String? = null,
            productId: String? = null,
            exhibitorId: String? = null,
            shouldAutoBookmark: String? = null,
            redirectSource: String? = null,
            sessionId: String? = null,
            personId: String? = null,
            productsViewId: String? = null,
            bravanoViewId: String? = null,
            peopleViewId: String? = null,
            planningsViewId: String? = null,
            categoryId: String? = null,
            chatroomViewId: String? = null
        ): NavDirections {
            // Arguments are passed by position, so their order must match the eventDetails
            // parameters. Because all of them are Strings, swapping two would still compile.
            return CommunityDirections.eventDetails(
                eventId,
                eventSlug,
                eventName,
                communityId,
                productId,
                exhibitorId,
                shouldAutoBookmark,
                redirectSource,
                sessionId,
                personId,
                productsViewId,
                bravanoViewId,
                peopleViewId,
                planningsViewId,
                categoryId,
                chatroomViewId
            )
        }
    }
}
