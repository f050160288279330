/*
 * Turns an EventItem into an event-list row that reuses the item's id.
 */
package com.dravono.apps.feature.community.event.list

import app.community.ui.EventItem

data class EventSectionWrapper(val wrapped: EventItem) : EventListItem() {
    override val id: String
        get() = wrapped.id
}
