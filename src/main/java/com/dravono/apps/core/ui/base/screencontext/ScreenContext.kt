package com.dravono.apps.core.ui.base.screencontext

/**
 * Screen context: the event or community that a screen belongs to
 */
sealed class ScreenContext {
    /**
     * Matched against cached ids with plain string equality, so lookups are case-sensitive.
     */
    data class CommunityId(val communityId: String) : ScreenContext()
    data class EventId(val eventId: String) : ScreenContext()
}
