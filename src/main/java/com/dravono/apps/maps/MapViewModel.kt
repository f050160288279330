/*
 * Drives a venue map screen: it loads the venue named in mapInitData, publishes a MapState for the
 * view, and sends one-off navigation, positioning and sheet events through three live-event
 * streams. Most changes go through updateState, which only edits a MapState.MapWithBoundaries, so
 * nothing changes until loadVenue has posted that state through applyVenue. Taps on places resolve
 * the place's external ID to an exhibitor, a location or neither, and fill selectionDetails after
 * any earlier fetch is cancelled. While a route runs, routeActive blocks place selection and the
 * route controller keeps a 1-based step clamped to the number of legs. Position updates and the
 * location service status decide the location button state.
 */
package com.dravono.apps.maps

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.MPVenue
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.subscribeSuccess
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.maps.logic.ExhibitorDetailsFetcher
import com.dravono.apps.maps.logic.FloorTextCreator
import com.dravono.apps.maps.logic.LocationDetailsLoader
import com.dravono.apps.maps.logic.LocationSearch
import com.dravono.apps.maps.logic.MapTarget
import com.dravono.apps.maps.logic.MapsIdResolver
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.positioning.UserPositionRepository
import com.dravono.apps.maps.route.PointWithName
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import liveevent.LiveEventMode
import liveevent.MutableLiveEvent
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locationservice.LocationServiceRepository
import locationservice.LocationStatus
import app.map.MapFocusPlace
import java.util.concurrent.CancellationException

/**
 * Built by Dagger assisted injection: mapInitData is passed at runtime through
 * MapViewModelFactory, and every other dependency comes from the graph.
 */
class MapViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val mapInitData: MapInitData,
    private val quadaRixRepository: QuadaRixRepository,
    private val searchUseCase: LocationSearch,
    private val externalIdDetector: MapsIdResolver,
    private val stringResourceProvider: ResourceWrapper,
    private val routeTextConverter: RouteInfoFormatter,
    private val levelTextCreator: FloorTextCreator,
    private val getExhibitorDetailsUseCase: ExhibitorDetailsFetcher,
    private val getLocationDetailsUseCase: LocationDetailsLoader,
    private val locationServiceRepository: LocationServiceRepository,
    private val positionRepository: UserPositionRepository
) : BaseEventViewModel<MapState>(baseDependencies) {

    private companion object;

    /**
     * Screen-level commands for the view, such as moving the camera, selecting a place, showing a
     * toast or opening another screen.
     */
    private val mutableNavigationEvents = MutableLiveEvent<MapEvent>(LiveEventMode.PreferFirstObserver)
    val navigationEvents: LiveData<MapEvent> = mutableNavigationEvents

    /**
     * Asks the view to start indoor positioning with a given config. The boolean is true when the
     * user pressed the location button and false when the venue load starts it.
     */
    private val mutablePositionEvents = MutableLiveEvent<StartIndoorPositioningEvent>(LiveEventMode.PreferFirstObserver)
    val positionEvents: LiveData<StartIndoorPositioningEvent> = mutablePositionEvents

    /**
     * Carries only the MapsHolder object, as a signal to open the sheet when
     * refreshRouteOrPosition finds no active route.
     */
    private val mutableSheetEvents = MutableLiveEvent<MapsHolder>()
    val sheetEvents: LiveData<MapsHolder> = mutableSheetEvents

    /**
     * Null until loadVenue finds the venue. Route-button visibility, search bounds and the
     * inside-venue check all read it.
     */
    private var venue: MPVenue? = null

    /**
     * Last floor chosen through setFloor. applyVenue falls back to it when there is no start
     * location.
     */
    private var selectedFloor: Int? = null

    /**
     * True from startRoute until clearRoute or refreshRouteOrPosition ends the route. While it is
     * set, onPlaceClicked ignores taps.
     */
    private var routeActive = false
    /**
     * Set when the user was focused inside the venue. onScreenResumed uses it to swap ActiveState
     * back for the status-derived button state.
     */
    private var locatedInVenue = false

    //fetching
    private var exhibitorDisposable: Disposable? = null
    /**
     * Coroutine for the location-details fetch. It is kept so a newer tap or clearSelection can
     * cancel it.
     */
    private var locationJob: Job? = null

    /**
     * Collector of position updates. It is replaced on each applyVenue, so repeated venue loads
     * never leave two collectors running.
     */
    private var positionJob: Job? = null

    /**
     * Cancels in-flight detail fetches before clearing the selection, so a late result cannot
     * bring back the details just cleared.
     */
    fun clearSelection() {
        cancelPendingJobs()

        updateState { it.copy(selectionDetails = null) }
    }

    // Initial focus is only applied on the first venue load
    private var awaitingVenue: Boolean = true

    fun openPlaceById(placeId: String) {
        mutableNavigationEvents.post(MapEvent.OpenDirectionsScreenEvent(placeId, mapInitData.venueId))
    }

    /**
     * Applies the change only when the current state is MapWithBoundaries. In loading, idle or
     * failed states the call is silently dropped. For example, after clearRoute posts IdleState,
     * every later updateState is a no-op until applyVenue posts the map again.
     */
    private fun updateState(update: (MapState.MapWithBoundaries) -> MapState.MapWithBoundaries) {
        val currentState = state
        if (currentState !is MapState.MapWithBoundaries)
            return
        postState(update(currentState))
    }

    private fun refreshMapState() {
        updateState { currentState ->
            currentState.copy(
                locationButtonState = resolvePositionState()
            )
        }
    }

    /**
     * With a route active, this restores the normal toolbar title and search bar, removes the
     * route controller and clears routeActive, leaving selectionDetails as it is. With no route,
     * it posts the sheet event.
     */
    fun refreshRouteOrPosition() {
        if (routeActive) {
            updateState {
                it.copy(
                    toolbarTitle = mapInitData.title,
                    showSearchBar = quadaRixRepository.isLocationSourceAvailable(),
                    routeController = null
                )
            }
            routeActive = false
        } else {
            mutableSheetEvents.post(MapsHolder)
        }
    }

    /**
     * A venue that is not loaded counts as having no graph, so route buttons stay hidden.
     */
    private fun venueHasGraph(): Boolean {
        return venue?.hasGraph() ?: false
    }

    /**
     * The floor is stored even when the state update is dropped, so a later applyVenue can still
     * use it.
     */
    fun setFloor(floorIndex: Int) {
        selectedFloor = floorIndex
        updateState {
            it.copy(selectedFloor = floorIndex)
        }
    }

    fun clearRoute() {
        routeActive = false
        postState(MapState.IdleState)
    }

    fun showSearch() {
        postState(MapState.FailedState)
    }

    /**
     * Decides the location button from the positioning config and the current location service
     * status.
     */
    private fun resolvePositionState(): LocationButtonState {
        // Without a positioning config the state is VisibleState whatever the location status is;
        // it has no icon, and the activity hides the button for it.
        if (quadaRixRepository.getPositioningConfig() == null) {
            return LocationButtonState.VisibleState
        }
        return locationServiceRepository.status.mapPositionStatus()
    }

    /**
     * Maps the location service status to a button state: Unavailable and Inactive hide the
     * button, Located disables it, and Searching shows a loader. ActiveState is never produced
     * here; only handleLocatedPosition sets it.
     */
    private fun LocationStatus.mapPositionStatus(): LocationButtonState {
        return when (this) {
            LocationStatus.Unavailable -> LocationButtonState.HiddenState
            LocationStatus.Inactive -> LocationButtonState.HiddenState
            is LocationStatus.Located -> LocationButtonState.DisabledState
            LocationStatus.Searching -> LocationButtonState.LoadingButtonState
        }
    }

    /**
     * When the user is located, the map focuses on them if they are inside the venue. When
     * positioning is unavailable or inactive, it asks to start positioning with the user flag set
     * to true, and does nothing if there is no config. While searching, it shows a toast.
     */
    fun onPositionClick() {
        val status = locationServiceRepository.status
        when {
            status is LocationStatus.Located ->
                handleLocatedPosition(status)
            status == LocationStatus.Unavailable
                    || status == LocationStatus.Inactive -> {
                quadaRixRepository.getPositioningConfig()?.let {
                    mutablePositionEvents.post(StartIndoorPositioningEvent(it, true))
                }
            }
            status == LocationStatus.Searching ->
                mutableNavigationEvents.post(MapEvent.ShowToastEvent(MapStrings.positionSearchingMessage))
        }
    }

    fun clearSelectedLocation() {
        updateState { it.copy(selectionDetails = null) }
    }

    fun onMapReset() {
        refreshMapState()
    }

    /**
     * Pending fetches are cancelled even when the tap is then ignored because a route is active. A
     * place whose external ID resolves to nothing still shows a basic card with its floor text.
     */
    fun onPlaceClicked(place: MPLocation) {
        cancelPendingJobs()
        if (routeActive)
            return

        when (val target = externalIdDetector.resolve(place.externalId)) {
            is MapTarget.Exhibitor ->
                loadExhibitorDetails(place, target.id)
            is MapTarget.Location ->
                loadLocationDetails(place, target.id)
            null -> {
                showPlaceWithoutExhibitor(place)
            }
        }
    }

    /**
     * Disposes the Rx exhibitor subscription and cancels the location coroutine. Both fields are
     * nulled so a second call does nothing.
     */
    private fun cancelPendingJobs() {
        exhibitorDisposable?.dispose()
        exhibitorDisposable = null
        locationJob?.cancel()
        locationJob = null
    }

    /**
     * A venue that is not found leaves the screen in LoadingState. awaitingVenue is cleared after
     * the first attempt either way, so the initial focus from mapInitData is tried at most once.
     */
    fun loadVenue() {
        venue = quadaRixRepository.getVenueById(mapInitData.venueId)
        venue?.let(::applyVenue)
            ?: postState(MapState.LoadingState)
        awaitingVenue = false
    }

    /**
     * Only on the first load does this look up a start location. ExhibitorLocation searches by
     * both the location and exhibitor external IDs, and Location by its ID alone. Place is handled
     * by name later in focusInitialLocation, so it returns null here.
     */
    private fun findStartLocation(venue: MPVenue): MPLocation? {
        var startLocation: MPLocation? = null
        if (awaitingVenue) {
            when (val focus = mapInitData.focusPlace) {
                is MapFocusPlace.ExhibitorLocation -> {
                    startLocation = quadaRixRepository.findLocationByExternalIds(
                        venueAdministrativeId = venue.administrativeId,
                        externalIds = listOf(focus.locationId, focus.exhibitorId)
                    )
                }
                is MapFocusPlace.Location -> {
                    startLocation = quadaRixRepository.findLocationByExternalIds(
                        venueAdministrativeId = venue.administrativeId,
                        externalIds = listOf(focus.locationId)
                    )
                }
                is MapFocusPlace.Place,
                null -> Unit
            }
        }
        return startLocation
    }

    /**
     * The floor is picked in order: start location, then the remembered floor, then the venue
     * default. For example, with no focus place and setFloor(2) called earlier, floor 2 is shown.
     * The state must be posted before the focus events so the view already has the map when it
     * handles them.
     */
    private fun applyVenue(venue: MPVenue) {
        val startLocation: MPLocation? = findStartLocation(venue)
        postState(
            MapState.MapWithBoundaries(
                toolbarTitle = mapInitData.title,
                viewBounds = venue.bounds,
                showSearchBar = quadaRixRepository.isLocationSourceAvailable(),
                selectedFloor = startLocation?.floorIndex ?: selectedFloor ?: venue.defaultFloor,
                locationButtonState = resolvePositionState()
            )
        )
        focusInitialLocation(locationToFocusOn = startLocation, venue = venue)
        // Positioning starts automatically, with the user flag false, only when the venue has a
        // positioning config. Position tracking starts either way.
        val config = quadaRixRepository.getPositioningConfig()
        if (config != null) {
            mutablePositionEvents.post(StartIndoorPositioningEvent(config, false))
        }
        startPositionTracking()
    }

    /**
     * Moves the active route one step forward, clamped to the last leg, then posts ClearEvent. It
     * requires an active route, as updateRouteStep does.
     */
    fun zoomIn() {
        shiftRouteStep(1)
        mutableNavigationEvents.post(MapEvent.ClearEvent)
    }

    fun zoomOut() {
        shiftRouteStep(-1)
        mutableNavigationEvents.post(MapEvent.CloseEvent)
    }


    /**
     * Every position update only refreshes the location button state. The collector lives in
     * viewModelScope, so it ends when the view model is cleared.
     */
    private fun startPositionTracking() {
        positionJob?.cancel()
        positionJob = positionRepository.getPositionUpdates()
            .onEach { refreshMapState() }
            .launchIn(viewModelScope)
    }


    /**
     * On the first load, the map selects the start location if one was found, or else fits the
     * camera to the venue bounds. A Place focus also searches by name, and that selection arrives
     * asynchronously after the camera move.
     */
    private fun focusInitialLocation(
        locationToFocusOn: MPLocation?,
        venue: MPVenue
    ) {
        val venueBounds = venue.bounds
        if (awaitingVenue) {
            if (locationToFocusOn != null) {
                mutableNavigationEvents.post(MapEvent.SelectPlaceEvent(false, locationToFocusOn))
            } else if (venueBounds != null) {
                mutableNavigationEvents.post(MapEvent.MoveMapEvent(venueBounds))
            }
            when (val focus = mapInitData.focusPlace) {
                is MapFocusPlace.Place ->
                    focusPlaceByName(venue, focus.placeName)
                is MapFocusPlace.ExhibitorLocation,
                is MapFocusPlace.Location,
                null -> Unit
            }
        }
    }

    /**
     * Asks for a single result within the venue bounds and selects the first hit as a non-search
     * selection. An empty result changes nothing.
     */
    private fun focusPlaceByName(venue: MPVenue, placeNameToFocus: String) {
        quadaRixRepository.searchLocations(placeNameToFocus, 1, venue.bounds)
            .subscribeSuccess { resultLocations ->
                resultLocations.firstOrNull()?.let { location ->
                    mutableNavigationEvents.post(
                        MapEvent.SelectPlaceEvent(
                            isPlaceFromSearch = false,
                            location = location
                        )
                    )
                }
            }
    }

    /**
     * IDs that match no location are ignored. Otherwise the place is handled exactly like a map
     * tap.
     */
    fun onPlaceIdSelected(placeId: String) {
        val location = quadaRixRepository.getLocationById(placeId) ?: return
        onPlaceClicked(location)
    }

    fun refreshLocationButtonState() {
        refreshMapState()
    }

    /**
     * The route button depends on the venue having a graph; the floor text combines the place's
     * floor name and index.
     */
    private fun showPlaceWithoutExhibitor(place: MPLocation) {
        updateState {
            it.copy(
                selectionDetails =
                    MapPlaceState.StandardPlace(
                        placeId = place.locationId,
                        additionalText =
                            levelTextCreator.createFloorText(
                                floorName = place.floorName,
                                floor = place.floorIndex
                            ),
                        name = place.name,
                        showRouteButton = venueHasGraph()
                    )
            )
        }
    }

    /**
     * Shows a loading card keyed by the tapped place, then replaces it with the loaded exhibitor
     * or an exhibitor error card. The subscription is kept so cancelPendingJobs can drop a stale
     * result.
     */
    private fun loadExhibitorDetails(place: MPLocation, exhibitorId: String) {
        updateState { currentState ->
            currentState.copy(
                selectionDetails = MapPlaceState.ExhibitorLoading(placeId = place.locationId)
            )
        }
        exhibitorDisposable = getExhibitorDetailsUseCase.getExhibitorDetails(
            placeFloorName = place.floorName,
            placeFloor = place.floorIndex,
            exhibitorId = exhibitorId,
            eventId = mapInitData.eventId
        ).subscribeBy(
            { _ ->
                updateState { currentState ->
                    currentState.copy(
                        selectionDetails = MapPlaceState.ExhibitorLoadingError(
                            type = PlaceType.Exhibitor,
                            placeId = place.locationId
                        )
                    )
                }
            }, { exhibitorDetails ->
                updateState { currentState ->
                    currentState.copy(
                        selectionDetails = MapPlaceState.LoadedExhibitor(
                            placeId = place.locationId,
                            exhibitorDetails = exhibitorDetails,
                            showRouteButton = venueHasGraph()
                        )
                    )
                }
            }
        )
    }

    private fun loadLocationDetails(place: MPLocation, locationId: String) {
        // The location details use the same loading placeholder as bravano, keyed by the
        // clicked place.
        updateState { currentState ->
            currentState.copy(
                selectionDetails = MapPlaceState.ExhibitorLoading(place.locationId)
            )
        }
        // runCatching also catches the cancellation thrown when cancelPendingJobs cancels this
        // job, so that case is filtered out below to avoid showing an error for a tap the user
        // replaced.
        locationJob = viewModelScope.launch {
            runCatching {
                getLocationDetailsUseCase.loadLocationDetails(
                    locationId = locationId,
                    eventId = mapInitData.eventId
                )
            }.onSuccess { details ->
                updateState { currentState ->
                    currentState.copy(
                        selectionDetails = MapPlaceState.LoadedLocationWithBravano(
                            placeId = place.locationId,
                            locationDetails = details,
                            showRouteButton = venueHasGraph()
                        )
                    )
                }
            }.onFailure { exception ->
                if (exception !is CancellationException) {
                    updateState { currentState ->
                        currentState.copy(
                            selectionDetails = MapPlaceState.ExhibitorLoadingError(
                                type = PlaceType.Location,
                                placeId = place.locationId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The route controller starts at step 1. The header is built from the leg count, so a one-leg
     * route gets HiddenHeader. Setting routeActive first makes map taps ignored from then on.
     */
    fun startRoute(
        fromLocation: PointWithName,
        toLocation: PointWithName,
        route: MPRoute
    ) {
        routeActive = true
        val routeSize = route.legs.size
        val routeTextInfo = routeTextConverter.buildRouteInfo(
            fromLocation = fromLocation,
            toLocation = toLocation,
            route = route
        )
        updateState {
            it.copy(
                toolbarTitle = stringResourceProvider.getString(MapStrings.routeTitle),
                showSearchBar = false,
                selectionDetails = null,
                routeController = RouteController(
                    route = route,
                    currentStep = 1,
                    header = buildStepperState(
                        totalSteps = routeSize,
                        startAtStep = 1
                    ),
                    details = routeTextInfo
                )
            )
        }
    }

    private fun shiftRouteStep(difference: Int) {
        updateRouteStep { it + difference }
    }

    fun selectRouteStep(stepIndex: Int) {
        updateRouteStep { stepIndex }
    }

    /**
     * Throws if no route controller is present, so this may only run during a route. The resolved
     * step is clamped to the range 1 to the leg count; for example, step 3 of 3 shifted by +1
     * stays at 3, and selectRouteStep(0) becomes 1.
     */
    private fun updateRouteStep(indexResolver: (Int) -> Int) {
        updateState { previousState ->
            val routeController =
                requireNotNull(previousState.routeController)

            val totalSteps = routeController.route.legs.size
            val newStep = (indexResolver(routeController.currentStep))
                .coerceIn(1, totalSteps)

            previousState.copy(
                routeController = routeController.copy(
                    currentStep = newStep,
                    header = buildStepperState(
                        totalSteps = totalSteps,
                        startAtStep = newStep
                    )
                )
            )
        }
    }

    /**
     * With 3 legs, step 1 shows next but not previous, step 2 shows both, and step 3 shows
     * previous only. With one leg or fewer, the header is hidden.
     */
    private fun buildStepperState(
        totalSteps: Int,
        @IntRange(from = 1) startAtStep: Int
    ): RouteHeader {
        return if (totalSteps > 1) {
            RouteHeader.Visible(
                numberOfSteps = totalSteps,
                nextStepVisible = startAtStep < totalSteps,
                previousStepVisible = startAtStep > 1
            )
        } else RouteHeader.HiddenHeader
    }

    fun clearRouteDetails() {
        updateState { it.copy(searchState = SearchState.IdleState) }
    }

    /**
     * Unknown IDs are ignored. Otherwise the search state is reset and BackEvent is posted before
     * a selection flagged as coming from search.
     */
    fun onLocationIdSelected(locationId: String) {
        val location = quadaRixRepository.getLocationById(locationId) ?: return
        updateState { it.copy(searchState = SearchState.IdleState) }
        mutableNavigationEvents.post(MapEvent.BackEvent)
        mutableNavigationEvents.post(
            MapEvent.SelectPlaceEvent(
                isPlaceFromSearch = true,
                location = location
            )
        )
    }

    /**
     * A blank query clears both the selection and the search state without searching. Other
     * queries fetch up to 15 results, limited to the venue bounds when a venue is loaded and
     * unbounded before that.
     */
    fun onSearchQuery(query: String) {
        if (query.isBlank()) {
            updateState {
                it.copy(
                    selectionDetails = null,
                    searchState = SearchState.IdleState
                )
            }
            return
        }
        searchUseCase.getDataSingle(
            query = query,
            numberOfResults = 15,
            bounds = venue?.bounds
        ).subscribeSuccess { results ->
            updateState {
                it.copy(
                    searchState =
                        if (results.isEmpty()) SearchState.LoadingState
                        else SearchState.Results(results)
                )
            }
        }
    }

    fun onExhibitorSelected(exhibitorDetails: ExhibitorBaseInfo) {
        mutableNavigationEvents.post(
            MapEvent.StartExhibitorScreenEvent(
                exhibitorDetails.exhibitorId,
                exhibitorDetails.eventId
            )
        )
    }

    /**
     * Runs once per inside-venue focus: the flag is cleared and the button goes back to the state
     * derived from the location status.
     */
    fun onScreenResumed() {
        if (locatedInVenue) {
            locatedInVenue = false
            refreshMapState()
        }
    }

    /**
     * Focuses the map only when a venue is loaded, has bounds and contains the user's point. It
     * then marks the user as located in the venue and sets the button active. Any failed check
     * shows the outside-venue toast instead.
     */
    private fun handleLocatedPosition(status: LocationStatus.Located) {
        venue
            ?.takeIf {
                val venueBounds = venue?.bounds
                venueBounds != null && venueBounds.contains(status.point.latLng)
            }
            ?.let {
                locatedInVenue = true
                mutableNavigationEvents.post(
                    MapEvent.FocusPositionEvent(
                        status.point.latLng,
                        status.point.floorIndex
                    )
                )
                updateState {
                    it.copy(locationButtonState = LocationButtonState.ActiveState)
                }
            } ?: mutableNavigationEvents.post(MapEvent.ShowToastEvent(MapStrings.outsideVenueMessage))
    }

    @AssistedFactory
    interface MapViewModelFactory {
        fun create(mapInitData: MapInitData): MapViewModel
    }
}
