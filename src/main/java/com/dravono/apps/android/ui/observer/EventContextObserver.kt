/*
 * Does for the selected event what the community observer does for the community: observe collects
 * selectedEventFlow on the main dispatcher, and switchEvent leaves the last remembered event
 * channel before watching the new one. Calling observe again cancels the previous collection but
 * keeps the remembered ID, so the next emission still leaves that event.
 */
package com.dravono.apps.android.ui.observer

import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.rtm.WatchEventRtmRepository
import com.dravono.apps.core.di.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Watches for changes in selected event ID and subscribes/unsubscribes from event RTM channel.
 */
class EventContextObserver @Inject constructor(
    private val selectedEventStorage: SelectedEventRepository,
    private val rtmEventRtmRepository: WatchEventRtmRepository,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {
    private var collectionJob: Job? = null
    private var selectedEventId: String? = null

    fun observe(scope: CoroutineScope) {
        collectionJob?.cancel()
        collectionJob = scope.launch(mainDispatcher) {
            selectedEventStorage.selectedEventFlow
                .collectLatest {
                    switchEvent(it.orElse(null))
                }
        }
    }

    /**
     * An empty Optional arrives as null, so the previous event is only left, nothing new is
     * watched, and the remembered ID becomes null.
     */
    private fun switchEvent(newSelectedEventId: String?) {
        selectedEventId?.let { previousEventId ->
            rtmEventRtmRepository.leaveEventIfBeingWatched(previousEventId)
        }

        newSelectedEventId?.let {
            rtmEventRtmRepository.watchEvent(it)
        }

        selectedEventId = newSelectedEventId
    }
}
