/*
 * Turns the init data into the location list state, and emits a map navigation event when a row is
 * tapped. Once subscribed, it stores the event id and maps every location to an item. An item is
 * clickable only when map data exists. openMapWithLocation then builds an
 * OpenMapWithFocusedLocation from the same init data plus the tapped id.
 */
package com.dravono.apps.feature.bravano.places

import androidx.lifecycle.LiveData
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import liveevent.MutableLiveEvent

class ExhibitorLocationViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: ExhibitorLocationInitData
) : BaseEventViewModel<ExhibitorLocationViewState>(baseDependencies) {

    /**
     * Carries the one-shot map events; the location list itself goes through setState.
     */
    private val mutableViewState = MutableLiveEvent<ExhibitorLocationEvent>()
    val viewState: LiveData<ExhibitorLocationEvent> = mutableViewState

    /**
     * super.onSubscribed runs first, then eventId is set before the list is loaded.
     */
    override fun onSubscribed() {
        super.onSubscribed()
        eventId = initData.eventId
        loadLocations()
    }

    private fun loadLocations() {
        // Locations can only be opened on the map when map data is available.
        val isClickable = initData.mapData != null
        val items = initData.locations.map {
            ExhibitorLocationItem(it.id, it.name, isClickable)
        }
        setState(ExhibitorLocationViewState(items))
    }

    fun openMapWithLocation(locationId: String) {
        // Throws IllegalArgumentException when mapData is null; rows only get a click listener
        // when mapData exists.
        val mapData = requireNotNull(initData.mapData)
        mutableViewState.value =
            ExhibitorLocationEvent.OpenMapWithFocusedLocation(
                mapVenueId = mapData.venueId,
                mapApiKey = mapData.apiKey,
                exhibitorId = initData.exhibitorId,
                locationId = locationId,
                eventId = initData.eventId
            )
    }

    @AssistedFactory
    interface ExhibitorLocationViewModelFactory {
        fun create(initData: ExhibitorLocationInitData): ExhibitorLocationViewModel
    }
}
