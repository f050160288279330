/*
 * Holds the selected event id, persisting it in preferences and mirroring it in a StateFlow, where
 * an empty Optional means nothing is selected. Setting a non-null id also starts loading that
 * event into the event cache.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.di.AppSingleton
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@AppSingleton
class SelectedEventRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val eventsCache: EventCache,
) {
    private val selectedEventState = MutableStateFlow(Optional.ofNullable(readSelectedEventId()))

    fun readSelectedEventId(): String? {
        return preferencesManager.selectedEventId
    }

    val selectedEventFlow: StateFlow<Optional<String>>
        get() = selectedEventState.asStateFlow()

    fun setSelectedEventId(value: String?) {
        if (value != null) {
            eventsCache.prefetchEvent(value)
        }
        // Preferences are written before the flow updates, so a collector that calls
        // readSelectedEventId sees the same id.
        preferencesManager.selectedEventId = value
        selectedEventState.value = Optional.ofNullable(value)
    }
}
