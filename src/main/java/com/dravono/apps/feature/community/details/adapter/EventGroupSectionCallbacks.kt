package com.dravono.apps.feature.community.details.adapter

import com.dravono.apps.feature.community.model.EventGroupType

/**
 * Callback interface for handling event group section interactions.
 * This interface defines one method:
 *
 * @see EventItemCallbacks - The [onEventClicked] method for handling event interactions.
 */
interface EventGroupSectionCallbacks : EventItemCallbacks {

    /**
     * Called when the "See More Events" button is clicked for a specific event group type.
     *
     * @param type The type of the event group for which the "See More Events" button was clicked.
     */
    fun onSeeMoreEventsClicked(type: EventGroupType)
}
