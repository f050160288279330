/*
 * Exposes an event's address and view list through getters that read the wrapped data on each
 * access.
 */
package com.dravono.apps.feature.community.event.details

import app.event.domain.EventViewDomainData
import app.event2.EventDomainData
import app.event2.Address as LocationAddress

class LastEventState(
    val lastEventData: EventDomainData,
) {
    /**
     * Throws IllegalArgumentException when address is null.
     */
    val event: LocationAddress
        get() = requireNotNull(lastEventData.address)
    val items: List<EventViewDomainData>
        get() = lastEventData.eventViews
}
