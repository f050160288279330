package com.dravono.apps.core.data.rtm

interface WatchExhibitorRtmRepository {
    fun watchExhibitor(exhibitorId: String)
    /**
     * Counterpart to watchExhibitor; it is named for ids that may be unwatched.
     */
    fun leaveExhibitorIfBeingWatched(exhibitorId: String)
    /**
     * Releases the watcher when its owner is gone.
     */
    fun dispose()
}
