/*
 * Holds the community feature's shared selection and page state. The selected community and event
 * ids are not cached here: each read or write goes straight to the injected storage objects. The
 * current page and the loading flag are kept only in memory. showCommunityDetails changes the page
 * and then emits a navigation-bar mode change that observers of state receive.
 */
package com.dravono.apps.feature.community.home

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.CommunitySelectionManager
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.feature.community.event.details.SelectedEventHolder
import javax.inject.Inject
import liveevent.MutableLiveEvent

@AppSingleton
@StabilityInferred(parameters = 0)
class CommunityHomeViewModel @Inject constructor(
    private val selectedCommunityStorage: CommunitySelectionManager,
    private val selectedEventStorage: SelectedEventRepository,
    private val guestModeStorage: SelectedEventHolder
) {

    /**
     * Callers see this only through the read-only state property, so only this class can emit.
     */
    private val mutableState = MutableLiveEvent<NavigationBarModeChange>()
    val state: LiveData<NavigationBarModeChange> = mutableState
    /**
     * Starts on the community list; in this class only showCommunityDetails moves it, to
     * CommunityDetails.
     */
    var screen: CommunityPage = CommunityPage.CommunityList
        private set
    private var loading: Boolean = false

    val selectedCommunityId: String?
        get() = selectedCommunityStorage.getSelectedCommunityId()

    val selectedEventId: String?
        get() = selectedEventStorage.readSelectedEventId()

    var isLoading: Boolean
        get() = loading
        set(value) {
            this.loading = value
        }

    fun selectCommunity(id: String?) {

        selectedCommunityStorage.setSelectedCommunityId(id)
    }

    fun selectEvent(eventId: String?) {

        selectedEventStorage.setSelectedEventId(eventId)
        // Clearing the selected event also clears guestModeStorage's event id; a non-null id
        // leaves that id untouched.
        if (eventId == null) {

            guestModeStorage.eventId = null
        }
    }

    fun showCommunityDetails() {

        // The page is set before emitting, so an observer that reads screen while handling the
        // event sees the same page it was sent.
        screen = CommunityPage.CommunityDetails
        mutableState.emit(NavigationBarModeChange(newValue = screen))
    }
}
