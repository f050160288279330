package com.dravono.apps.core.data.rtm

interface WatchStreamRtmRepository {
    fun watchStream(streamId: String)
    /**
     * Counterpart to watchStream; it is named for ids that may be unwatched.
     */
    fun leaveStreamIfBeingWatched(streamId: String)
    /**
     * Releases the watcher when its owner is gone.
     */
    fun dispose()
}
