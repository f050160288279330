/*
 * Maps a community id to an ElementToWatch.Community2 element and forwards watch and leave calls
 * to the injected ElementWatcher.
 */
package com.dravono.apps.socket.repositories

import com.dravono.apps.core.data.rtm.WatchCommunityRtmRepository
import com.dravono.apps.socket.ElementWatcher
import javax.inject.Inject
import app.di.factory2.ElementToWatch

internal class WatchCommunityRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: ElementWatcher<ElementToWatch.Community2>,
) : WatchCommunityRtmRepository {
    /**
     * Builds a new element from the id on each call and returns whatever leave returns.
     */
    override fun leaveCommunityIfBeingWatched(communityId: String) =
        cyclicWatchRepository.leave(ElementToWatch.Community2(communityId))

    override fun watchCommunity(communityId: String) =
        cyclicWatchRepository.watch(ElementToWatch.Community2(communityId))
}
