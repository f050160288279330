/*
 * Drives a route picker with a from field and a to field. Typing in a field clears that endpoint's
 * point and runs a location search, and the results become the bottom list state. Picking a search
 * result or the current position fills whichever field is selected, then requests a route once
 * both endpoints have points. Field texts, avoidStairs and the bottom list go through updateState.
 * Loading notices, route errors and finished routes are posted as one-off events on viewState.
 */
package com.dravono.apps.maps.route

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LiveData
import com.quadarix.core.MPVenue
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.subscribeSuccess
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.maps.MapStrings
import com.dravono.apps.maps.logic.LocationSearch
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.positioning.UserPositionRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import liveevent.MutableLiveEvent
import routing.GetRouteUseCase
import routing.RouteException

class DirectionsPickerViewModel
@AssistedInject
constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: DirectionsInitData,
    private val searchUseCase: LocationSearch,
    private val quadaRixRepository: QuadaRixRepository,
    private val getRouteUseCase: GetRouteUseCase,
    private val userPositionRepository: UserPositionRepository,
    private val stringResourceProvider: ResourceWrapper
) : BaseEventViewModel<DirectionsPickerState>(baseDependencies) {

    // Dagger supplies every constructor argument except initData, which the caller passes to
    // create.
    @AssistedFactory
    interface DirectionsPickerViewModelFactory {
        fun create(initData: DirectionsInitData): DirectionsPickerViewModel
    }

    // One-off events such as snackbars and a finished route, kept apart from the screen state held
    // by the base class.
    private val mutableState = MutableLiveEvent<DirectionsPickerEvent>()
    val viewState: LiveData<DirectionsPickerEvent> = mutableState

    // Text shown in the field plus an optional point. The point is null while the text is typed
    // and not yet resolved to a location.
    private var fromLocation: LocationAndText = LocationAndText()

    private var toLocation: LocationAndText = LocationAndText()

    // Stays null until selectFromField or selectToField is called. While it is null, picks change
    // no field.
    private var selectedField: RouteField? = null

    // The search in flight, so a newer query or a reset supersedes it.
    private var searchDisposable: Disposable? = null

    // Looked up once at construction. If it is missing, null is passed as the search bounds.
    private var venue: MPVenue? = quadaRixRepository.getVenueById(
        initData.venueId
    )

    // With a known user position, the list offers only the MyLocationItem entry; otherwise it is
    // Idle. Used for blank queries and for the first state.
    private fun computeRouteMode(): RouteState {
        return if (userPositionRepository.hasPosition()
        )
            RouteState.Results(listOf(DirectionsListItem.MyLocationItem))
        else RouteState.Idle
    }

    // Reads the current state and applies the transform, so callers change only the fields they
    // copy.
    private fun applyUpdate(newState: (DirectionsPickerState) -> DirectionsPickerState) {
        updateState(newState(state))
    }

    // The from endpoint starts empty. The to endpoint is filled from the destination id, or stays
    // empty if no location has that id.
    init {
        toLocation = quadaRixRepository.getLocationById(initData.destinationLocationId)?.let {
            LocationAndText(it.name, PointWithName(it.point, it.name))
        } ?: LocationAndText() // default
        val textTo = toLocation.text
        val textFrom = fromLocation.text
        val bottomState = computeRouteMode()

        updateState(
            DirectionsPickerState(
                fromText = textFrom,
                toText = textTo,
                avoidStairs = false,
                bottomListState = bottomState
            )
        )
    }

    // Disposing the previous search first keeps a slow older result from overwriting the list for
    // a newer query.
    private fun searchPlaces(query: String) {
        searchDisposable?.dispose()
        if (query.isBlank()) {
            applyUpdate { it.copy(bottomListState = computeRouteMode()) }
        } else {
            // At most 15 results are asked for. An empty result becomes Empty, and otherwise each
            // location is wrapped as a list item.
            addDisposable(
                searchUseCase.getDataSingle(
                        query,
                        15,
                        venue?.bounds
                    ).subscribeSuccess { searchLocations ->
                    applyUpdate {
                        it.copy(
                            bottomListState = if (searchLocations.isEmpty()) RouteState.Empty
                            else RouteState.Results(searchLocations.map {
                                DirectionsListItem.SearchLocationWrapper(
                                    searchLocation = it
                                )
                            })
                        )

                    }
                }.also { searchDisposable = it }
            )
        }
    }

    // Does nothing unless both endpoints have points. Otherwise it posts the loading snackbar
    // before the request starts.
    private fun fetchRoute(fromLocation: PointWithName?, toLocation: PointWithName?) {
        if (fromLocation != null && toLocation != null) { // validate both are not null
            mutableState.post(DirectionsPickerEvent.ShowSnackBar(MapStrings.routeLoadingMessage))
            // avoidStairs is read from the state at call time. A RouteException with code 3006 or
            // 3002 shows the unavailable message, and every other failure shows the generic error
            // message.
            addDisposable(
                getRouteUseCase.getRoute(
                        start = fromLocation.point,
                        end = toLocation.point,
                        avoidStairs = state.avoidStairs
                    ).subscribeBy(
                    { error ->

                        mutableState.post(
                            DirectionsPickerEvent.ShowSnackBar(
                                // these route error codes get their own message
                                if (error is RouteException && error.error.code in setOf(
                                        3006, 3002
                                    )
                                ) MapStrings.routeUnavailableMessage
                                else MapStrings.routeErrorMessage
                            )
                        )
                    },
                    { route ->
                        mutableState.post(
                            DirectionsPickerEvent.ShowRoute(
                                fromLocation,
                                toLocation,
                                route
                            )
                        )
                    }
                )
            )
        }
    }

    // The route is requested even when no field is selected, using whatever points both endpoints
    // already hold.
    private fun applyLocation(newLocationWithText: LocationAndText) {
        when (selectedField) {
            RouteField.TO_FIELD -> {
                toLocation = newLocationWithText
                applyUpdate { it.copy(toText = newLocationWithText.text) }
            }
            RouteField.FROM_FIELD -> {
                fromLocation = newLocationWithText
                applyUpdate { it.copy(fromText = newLocationWithText.text) }
            }
            null -> Unit
        }
        fetchRoute(
            fromLocation.location,
            toLocation.location
        )
    }

    // Only stores the flag. The route is not requested again until the next location pick.
    fun onCheckedChanged(checked: Boolean) {
        applyUpdate {
            it.copy(avoidStairs = checked)
        }
    }

    fun swapLocations() {
        // The also block runs after fromLocation's old value has been read. For example, from A
        // and to B become from B and to A.
        toLocation = fromLocation.also { fromLocation = toLocation }
        applyUpdate {
            it.copy(
                fromText = fromLocation.text,
                toText = toLocation.text
            )
        }
        // Searches again with the text that has moved into the selected field.
        when (selectedField) {
            RouteField.TO_FIELD -> searchPlaces(toLocation.text)
            RouteField.FROM_FIELD -> searchPlaces(fromLocation.text)
            null -> Unit
        }
    }

    fun onFromTextChanged(fromText: String) {
        // Dropping the point means a later pick in the other field cannot build a route from text
        // that was typed but never resolved.
        fromLocation = LocationAndText(text = fromText, null)
        applyUpdate { it.copy(fromText = fromText) }
        searchPlaces(fromText)
    }

    fun selectFromField() {
        // Selecting the field that is already selected does not run the search again.
        if (selectedField != RouteField.FROM_FIELD) {
            selectedField = RouteField.FROM_FIELD
            searchPlaces(fromLocation.text)
        }
    }

    // Fills the selected field, whichever it is. An unknown id is ignored.
    fun onFromLocationSelected(locationId: String) {
        val selectedLocation = quadaRixRepository.getLocationById(locationId)
        selectedLocation?.let {
            applyLocation(
                LocationAndText(
                    text = it.name,
                    location = PointWithName(
                        point = it.point,
                        name = it.name
                    )
                )
            )
        }
    }

    fun useCurrentLocation() {
        // requireNotNull throws if no position is known. The MyLocationItem entry that leads here
        // is only offered when hasPosition is true.
        val myPosition = stringResourceProvider.getString(MapStrings.myPositionLabel)
        applyLocation(
            LocationAndText(
                text = myPosition,
                location = PointWithName(
                    point = requireNotNull(userPositionRepository.getPosition()),
                    name = myPosition
                )
            )
        )
    }

    fun onToTextChanged(toText: String) {
        // Mirrors onFromTextChanged for the to endpoint.
        toLocation = LocationAndText(text = toText, null)
        applyUpdate { it.copy(toText = toText) }
        searchPlaces(toText)
    }

    fun selectToField() {
        if (selectedField != RouteField.TO_FIELD) {
            selectedField = RouteField.TO_FIELD
            searchPlaces(toLocation.text)
        }
    }
}

/**
 * Names which endpoint a picked location fills.
 */
private enum class RouteField { TO_FIELD, FROM_FIELD }
