/*
 * Keeps the last known name for each event id and each community id, and turns a ScreenContext
 * into a ScreenContextState. addInfo stores a name and replaces any earlier entry with the same
 * id. lookup searches only the list that matches the context's type. It wraps a found name as
 * Available and reports Unavailable otherwise. Each read and write of the lists holds the instance
 * lock.
 */
package com.dravono.apps.core.ui.base.screencontext

import com.dravono.apps.core.di.AppSingleton

import javax.inject.Inject

@AppSingleton
class ScreenContextCache @Inject constructor() {
    /**
     * addInfo keeps at most one entry per id in each list, and the lists are searched linearly.
     */
    private val eventInfos = mutableListOf<ScreenContextInfo.Event>()
    private val communityInfos = mutableListOf<ScreenContextInfo.Community>()

    private fun findEventName(eventId: String) = synchronized(this) { eventInfos.firstOrNull { it.eventId == eventId }?.eventName }

    private fun findCommunityName(communityId: String) = synchronized(this) { communityInfos.firstOrNull { it.communityId == communityId }?.communityName }

    /**
     * For example, after addInfo(Event("e1", "Gala")), EventId("e1") gives
     * Available(EventTarget("Gala")), while CommunityId("e1") gives Unavailable because the two
     * lists are separate.
     */
    fun lookup(screenContext: ScreenContext): ScreenContextState {
        val targetName =
            when (screenContext) {
                is ScreenContext.CommunityId -> {
                    findCommunityName(screenContext.communityId)?.let { ScreenContextTitle.CommunityTarget(it) }
                }

                is ScreenContext.EventId -> {
                    findEventName(screenContext.eventId)?.let { ScreenContextTitle.EventTarget(it) }
                }
            }

        return if (targetName != null) {
            ScreenContextState.Available(targetName)
        } else {
            ScreenContextState.Unavailable
        }
    }

    fun addInfo(screenContextInfo: ScreenContextInfo) {
        synchronized(this) {
            // Replace any earlier entry for the same id
            when (screenContextInfo) {
                is ScreenContextInfo.Community -> {
                    // Removing before adding keeps each id unique, so firstOrNull in
                    // findCommunityName returns the newest name.
                    communityInfos.removeAll { it.communityId == screenContextInfo.communityId }
                    communityInfos.add(screenContextInfo)
                }

                is ScreenContextInfo.Event -> {
                    eventInfos.removeAll { it.eventId == screenContextInfo.eventId }
                    eventInfos.add(screenContextInfo)
                }
            }
        }
    }
}
