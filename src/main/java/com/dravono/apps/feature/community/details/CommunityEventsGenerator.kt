/*
 * Maps each kind of event list (upcoming, ongoing, past, suggested) to an EventGroup, converting
 * every event through EventSectionMapper with the matching group type. Each method returns null
 * when there are no events, and sets hasMore by comparing the reported total with a fixed
 * threshold.
 */
package com.dravono.apps.feature.community.details

import app.community.ui.EventGroup
import com.dravono.apps.feature.community.model.EventGroupType
import app.community.EventsData
import javax.inject.Inject

class CommunityEventsGenerator @Inject constructor(
    private val eventCardGenerator: EventSectionMapper
) {

    fun createUpcomingSection(upcoming: EventsData): EventGroup? {
        val cards = upcoming.events
            .map { eventCardGenerator.toEventSection(it, EventGroupType.UPCOMING) }
        return if (cards.isEmpty()) null else EventGroup(
            type = EventGroupType.UPCOMING,
            hasMore = upcoming.totalCount > 3,
            events = cards
        )
    }

    fun createOngoingSection(ongoing: EventsData): EventGroup? {
        val cards = ongoing.events
            .map { eventCardGenerator.toEventSection(it, EventGroupType.ONGOING) }
        return if (cards.isEmpty()) null else EventGroup(
            type = EventGroupType.ONGOING,
            hasMore = ongoing.totalCount > 10,
            events = cards
        )
    }

    fun createPastSection(past: EventsData): EventGroup? {
        val cards = past.events
            .map { eventCardGenerator.toEventSection(it, EventGroupType.PAST) }
        return if (cards.isEmpty()) null else EventGroup(
            type = EventGroupType.PAST,
            hasMore = past.totalCount > 3,
            events = cards
        )
    }

    fun createSuggestedSection(suggested: EventsData): EventGroup? {
        // Suggested checks for emptiness before mapping rather than after, with the same null
        // result.
        if (suggested.events.isEmpty()) return null
        val cards = suggested.events
            .map { eventCardGenerator.toEventSection(it, EventGroupType.SUGGESTED) }
        return EventGroup(
            type = EventGroupType.SUGGESTED,
            hasMore = suggested.totalCount > 6,
            events = cards
        )
    }

    companion object
}
