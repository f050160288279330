/*
 * Wraps planning ids in ElementToWatch.Planning and forwards watch and leave requests to the
 * injected ElementWatcher. Dispose is passed through to it as well.
 */
package com.dravono.apps.socket.repositories

import com.dravono.apps.core.data.rtm.WatchPlanningRtmRepository
import com.dravono.apps.socket.ElementWatcher
import javax.inject.Inject
import app.di.factory2.ElementToWatch

internal class WatchPlanningRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: ElementWatcher<ElementToWatch.Planning>
) : WatchPlanningRtmRepository {
    override fun leavePlanningIfBeingWatched(planningId: String) =
        cyclicWatchRepository.leave(ElementToWatch.Planning(planningId))

    override fun watchPlanning(planningId: String) =
        cyclicWatchRepository.watch(ElementToWatch.Planning(planningId))

    /**
     * Disposes the whole injected watcher rather than a single planning.
     */
    override fun dispose() =
        cyclicWatchRepository.dispose()
}
