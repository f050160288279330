/*
 * Wraps event ids in ElementToWatch.Event2 and hands watch and leave requests to the injected
 * ElementWatcher.
 */
package com.dravono.apps.socket.repositories

import com.dravono.apps.core.data.rtm.WatchEventRtmRepository
import com.dravono.apps.socket.ElementWatcher
import javax.inject.Inject
import app.di.factory2.ElementToWatch

internal class WatchEventRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: ElementWatcher<ElementToWatch.Event2>
) : WatchEventRtmRepository {
    /**
     * A new element is built from the id per call; the watcher's result is returned unchanged.
     */
    override fun leaveEventIfBeingWatched(eventId: String) =
        cyclicWatchRepository.leave(ElementToWatch.Event2(eventId))

    override fun watchEvent(eventId: String) =
        cyclicWatchRepository.watch(ElementToWatch.Event2(eventId))
}
