/*
 * Converts a BookmarkScope into the matching ExhibitorCarouselContext and keeps its event or
 * community id; the when has no else, so every BookmarkScope subtype needs a branch.
 */
package com.dravono.apps.feature.bravano

import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import app.event2.BookmarkScope

object ExhibitorCarouselContextMapper {
    fun toCarouselContext(exhibitorContext: BookmarkScope): ExhibitorCarouselContext {
        return when (exhibitorContext) {
            is BookmarkScope.Event -> ExhibitorCarouselContext.Event(exhibitorContext.eventId)
            is BookmarkScope.Community -> ExhibitorCarouselContext.Community(exhibitorContext.communityId)
        }
    }
}
