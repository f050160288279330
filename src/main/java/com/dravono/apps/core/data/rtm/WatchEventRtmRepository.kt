/*
 * Declares starting and conditionally leaving the watch of an event.
 */
package com.dravono.apps.core.data.rtm

interface WatchEventRtmRepository {
    fun watchEvent(eventId: String)
    fun leaveEventIfBeingWatched(eventId: String)
}
