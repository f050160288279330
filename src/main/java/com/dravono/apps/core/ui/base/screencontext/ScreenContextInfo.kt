package com.dravono.apps.core.ui.base.screencontext

/**
 * Information about a screen context: the name known for a particular event or community
 */
sealed class ScreenContextInfo {
    /**
     * The cache keeps at most one entry per id, replacing older names.
     */
    data class Community(val communityId: String, val communityName: String) : ScreenContextInfo()
    data class Event(val eventId: String, val eventName: String) : ScreenContextInfo()
}
