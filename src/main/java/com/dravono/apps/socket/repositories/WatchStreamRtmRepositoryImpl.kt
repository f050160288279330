/*
 * Wraps stream ids in ElementToWatch.Stream2 and forwards watch and leave calls to the injected
 * ElementWatcher. Dispose is also forwarded to it.
 */
package com.dravono.apps.socket.repositories

import com.dravono.apps.core.data.rtm.WatchStreamRtmRepository
import com.dravono.apps.socket.ElementWatcher
import javax.inject.Inject
import app.di.factory2.ElementToWatch

internal class WatchStreamRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: ElementWatcher<ElementToWatch.Stream2>
) : WatchStreamRtmRepository {
    override fun leaveStreamIfBeingWatched(streamId: String) =
        cyclicWatchRepository.leave(ElementToWatch.Stream2(streamId))

    override fun watchStream(streamId: String) =
        cyclicWatchRepository.watch(ElementToWatch.Stream2(streamId))

    /**
     * Disposes the shared watcher instance, not only one stream.
     */
    override fun dispose() =
        cyclicWatchRepository.dispose()
}
