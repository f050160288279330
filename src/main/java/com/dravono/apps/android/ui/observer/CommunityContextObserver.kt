/*
 * Keeps at most one community RTM channel watched, following the selected community ID. observe
 * starts a coroutine on the main dispatcher that collects the selection state, and each value goes
 * through switchCommunity, which leaves the remembered community before watching the new one. The
 * remembered ID is kept on the instance, so calling observe again, which cancels the earlier
 * collection, still leaves the old channel on the next emission.
 */
package com.dravono.apps.android.ui.observer

import com.dravono.apps.core.data.CommunitySelectionManager
import com.dravono.apps.core.data.rtm.WatchCommunityRtmRepository
import com.dravono.apps.core.di.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Watches for changes in selected community ID and subscribes/unsubscribes from community RTM channel.
 */
class CommunityContextObserver @Inject constructor(
    private val communityStorage: CommunitySelectionManager,
    private val communityRtmRepository: WatchCommunityRtmRepository,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {
    private var collectionJob: Job? = null
    private var selectedCommunityId: String? = null

    fun observe(scope: CoroutineScope) {
        collectionJob?.cancel()
        collectionJob = scope.launch(mainDispatcher) {
            communityStorage.getSelectedCommunityState()
                .collectLatest {
                    switchCommunity(it.orElse(null))
                }
        }
    }

    private fun switchCommunity(newSelectedCommunityId: String?) {
        selectedCommunityId?.let { previousCommunityId ->
            communityRtmRepository.leaveCommunityIfBeingWatched(previousCommunityId)
        }

        newSelectedCommunityId?.let {
            communityRtmRepository.watchCommunity(it)
        }

        // Stored last, so a null selection clears the memory; a repeated ID such as A then A
        // leaves A and then watches A again.
        selectedCommunityId = newSelectedCommunityId
    }
}
