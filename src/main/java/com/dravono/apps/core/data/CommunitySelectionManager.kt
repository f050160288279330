/*
 * Keeps the selected community id in preferences and mirrors it in a state flow so observers see
 * each change. The flow is seeded from the stored value at construction, and
 * setSelectedCommunityId writes preferences before publishing, so getSelectedCommunityId and the
 * flow agree after each call.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.di.AppSingleton
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@AppSingleton
class CommunitySelectionManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    private val selectedCommunityIdFlow: MutableStateFlow<Optional<String>>

    init {
        val appCommunityId = getSelectedCommunityId()
        // The flow is typed as Optional, so a missing id is published as Optional.empty() rather
        // than null.
        selectedCommunityIdFlow = MutableStateFlow(Optional.ofNullable(appCommunityId))
    }

    fun getSelectedCommunityId() = preferencesManager.selectedCommunityId

    fun getSelectedCommunityState(): StateFlow<Optional<String>> =
        selectedCommunityIdFlow.asStateFlow()

    /**
     * Stores the selected community id and publishes it to [getSelectedCommunityState].
     */
    fun setSelectedCommunityId(value: String?) {
        preferencesManager.selectedCommunityId = value
        selectedCommunityIdFlow.value = Optional.ofNullable(value)
    }
}
