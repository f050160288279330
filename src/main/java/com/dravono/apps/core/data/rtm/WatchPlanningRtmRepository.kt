package com.dravono.apps.core.data.rtm

interface WatchPlanningRtmRepository {
    fun watchPlanning(planningId: String)
    /**
     * Counterpart to watchPlanning; it is named for ids that may be unwatched.
     */
    fun leavePlanningIfBeingWatched(planningId: String)
    /**
     * Releases the watcher when its owner is gone.
     */
    fun dispose()
}
