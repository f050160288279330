package com.dravono.apps.android.ui.contacts

import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.di.scope.ActivitySingleton
import com.dravono.apps.core.ui.utils.DistinctLiveData
import javax.inject.Inject

/**
 * This class manage the sort way of the list. Each call to [getSortMode]
 * load the previous selection from the preferences.
 */
@ActivitySingleton
class ContactsSortManager @Inject constructor(private val preferenceManager: PreferencesManager) {

    private val _sortModeState = DistinctLiveData<ContactSortOrder>()
    val sortModeState: DistinctLiveData<ContactSortOrder>
        get() = _sortModeState

    /**
     * Seeds the state so observers get the stored mode at once.
     */
    init {
        _sortModeState.value = getSortMode()
    }

    fun getSortMode(): ContactSortOrder {
        // A missing stored name, or a null from fromName, falls back to NAME.
        return preferenceManager.contactsSortMode?.let { ContactSortOrder.parse(it) } ?: ContactSortOrder.NAME
    }

    /**
     * Saved before publishing, so an observer calling getSortMode sees the new value.
     */
    fun setSortMode(value: ContactSortOrder) {
        preferenceManager.contactsSortMode = value.name
        _sortModeState.value = value
    }
}
