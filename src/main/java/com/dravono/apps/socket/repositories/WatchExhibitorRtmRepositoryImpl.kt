/*
 * Wraps exhibitor ids in ElementToWatch.Exhibitor and forwards watch and leave calls to the
 * injected ElementWatcher. Dispose is passed straight through to that watcher.
 */
package com.dravono.apps.socket.repositories

import com.dravono.apps.core.data.rtm.WatchExhibitorRtmRepository
import com.dravono.apps.socket.ElementWatcher
import javax.inject.Inject
import app.di.factory2.ElementToWatch

internal class WatchExhibitorRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: ElementWatcher<ElementToWatch.Exhibitor>
) : WatchExhibitorRtmRepository {
    override fun leaveExhibitorIfBeingWatched(exhibitorId: String) =
        cyclicWatchRepository.leave(ElementToWatch.Exhibitor(exhibitorId))

    override fun watchExhibitor(exhibitorId: String) =
        cyclicWatchRepository.watch(ElementToWatch.Exhibitor(exhibitorId))

    /**
     * Disposes the injected watcher itself, not just one exhibitor.
     */
    override fun dispose() =
        cyclicWatchRepository.dispose()
}
