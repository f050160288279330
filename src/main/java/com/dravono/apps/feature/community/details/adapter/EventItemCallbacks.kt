package com.dravono.apps.feature.community.details.adapter

import app.community.ui.EventItem

/**
 * Callback interface for handling event item interactions in the community content viewholder.
 * This interface defines one method:
 *
 * @see EventItem - The [onEventClicked] method for handling event item related events.
 */
interface EventItemCallbacks {
    /**
     * Called when an event is clicked.
     *
     * @param event The clicked event item.
     */
    fun onEventClicked(event: EventItem)
}
