/*
 * Shows an indoor venue map and the search, place details, directions and user position features
 * around it. The activity reads MapParameters from its intent, builds a MapViewModel from them,
 * and renders each MapState into the toolbar, search results, bottom sheet, directions panel and
 * location button. Map work waits for onMapReady and then for a MapControl built in a coroutine.
 * Once both exist, setupMapControl installs the listeners, replays the current state and
 * subscribes once to the view model's navigation and position events, which handleMapCommand and
 * applyPositionEvent turn into camera moves, selections, floor changes and position provider
 * swaps. Permission and location-settings prompts flow from LocationViewModel's state into result
 * launchers, and onDestroy tears down the provider, directions, camera bounds and map listeners.
 */
package com.dravono.apps.maps

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import com.quadarix.core.MPApiKeyValidator
import com.quadarix.core.MPBuilding
import com.quadarix.core.MPCollisionHandling
import com.quadarix.core.MPDirectionsLabel
import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.MPSelectionBehavior
import com.quadarix.core.MapControl
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPLatLng
import com.quadarix.googlemaps.MPMapConfig
import com.dravono.apps.core.common.requireParcelable
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.utils.BottomSheetStateCallback
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.setContextSubtitle
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.widget.SearchExpandListener
import com.dravono.apps.maps.listeners.QuadaRixLifecycleObserver
import com.dravono.apps.maps.positioning.IndoorAtlasPositionProvider
import com.dravono.apps.maps.positioning.LocationManagerFactory
import com.dravono.apps.maps.positioning.PositioningDialog
import com.dravono.apps.maps.positioning.UserPositionRepository
import com.dravono.apps.maps.positioning.status.BroadcastListenerLifecycleObserver
import com.dravono.apps.maps.route.DirectionsPickerFragment
import com.dravono.apps.maps.route.OnRouteSelectedListener
import com.dravono.apps.maps.route.PointWithName
import com.dravono.apps.privileges.LocationState
import com.dravono.apps.maps.MapEvent.*
import com.dravono.apps.privileges.LocationPermissionBottomSheet
import com.dravono.apps.privileges.LocationViewModel
import app.map.MapParameters
import app.maps.button.ButtonStateMapper
import app.prompts.PermissionChecker
import app.quadarix.ExhibitionZoomListener
import app.quadarix.WeakFloorUpdateListener
import app.quadarix.WeakResultErrorListener
import app.di.core.AppColoring
import binding.ActivityMapsBinding
import exhibitor.ExhibitorDetailsBinder
import providers.ProvidersChangedListener
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts a Google Map wrapped by a QuadaRix MapControl. Both objects arrive asynchronously:
 * onMapReady supplies googleMap, then buildMapControl supplies mapControl. Any rendering that
 * needs the map therefore runs only once both fields are non-null.
 */
class MapIndoorsActivity : BaseStateActivity<MapState, MapViewModel>(), OnMapReadyCallback, OnRouteSelectedListener {

    /**
     * Used only inside createViewModel, so it must be injected before the viewModel property is
     * first read.
     */
    @Inject
    lateinit var mapViewModelFactory: MapViewModel.MapViewModelFactory

    /**
     * Builds the intent that openExhibitorDetails starts for a StartExhibitorScreenEvent.
     */
    @Inject
    lateinit var navigator: MapNavigator

    /**
     * Handed to every new position provider that applyPositionEvent creates.
     */
    @Inject
    lateinit var userPositionRepository: UserPositionRepository

    /**
     * Passed with the event's config into each new position provider.
     */
    @Inject
    lateinit var iaLocationManagerFactory: LocationManagerFactory

    /**
     * Consulted in onPermissionsResult to decide whether location permissions may still be
     * requested after a permission dialog returns.
     */
    @Inject
    lateinit var permissionsAskingBlockedValidator: PermissionChecker

    /**
     * Set by attachMapFragment in onCreate and nulled in onDestroy; getMapFragmentView requires it
     * to be non-null.
     */
    private var mapFragment: SupportMapFragment? = null
    private var mapAttached = false
    /**
     * Guards bindMapObservers so the two LiveData observers are added only once, even though
     * render calls it on every state; it is never reset.
     */
    private var observersRegistered = false
    /**
     * The provider currently installed in QuadaRix: replaced on each position event, started in
     * onResume, stopped in onPause and dropped in onDestroy.
     */
    private var positionProvider: IndoorAtlasPositionProvider? = null

    private val bindingDelegate = ActivityViewBindingDelegate(this, ActivityMapsBinding::inflate)
    private val binding: ActivityMapsBinding by bindingDelegate

    /**
     * Last search-bar flag taken from MapState; configureSearchMenu reads it whenever the menu is
     * built or refreshed.
     */
    private var searchBarVisible = false
    /**
     * Null until onCreateOptionsMenu runs, so refreshSearchMenu does nothing before then and
     * onOptionsItemSelected requires it to be set.
     */
    private var searchMenu: SearchMenuHolder? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Created in onCreate once the behavior exists; while it is null, renderState skips binding
     * the selection details.
     */
    private var bottomSheetController: PlaceDetailsSheetBinder? = null
    /**
     * Created in setupMapControl as the venue-change listener and cleared in onDestroy.
     */
    private var zoomListener: ExhibitionZoomListener? = null
    /**
     * The live debounced query subscription; cancelSearch disposes it, so each new search tap
     * replaces the old one instead of adding a second stream.
     */
    private var searchDisposable: Disposable? = null
    private var googleMap: GoogleMap? = null
    private var mapControl: MapControl? = null
    /**
     * Pairs the renderer with the route it draws; updateDirections compares this route with the
     * state's route to decide whether to redraw.
     */
    private var directionsState: RouteRendering? = null

    /**
     * Row clicks pass the place id through onLocationIdSelected to the view model.
     */
    private val searchAdapter = LocationAdapter(this, ::onLocationIdSelected)

    private val locationViewModel: LocationViewModel by viewModels { viewModelFactory }

    /**
     * Registered in onCreate for the location providers-changed broadcast; any such broadcast
     * resets the map through the view model.
     */
    private val providersChangedListener = ProvidersChangedListener { viewModel.onMapReset() }

    /**
     * The binder's first callback forwards to zoomOut and the second to zoomIn.
     */
    private val directionsController = DirectionsBinder({ viewModel.zoomOut() }, { viewModel.zoomIn() })

    /**
     * Only a fully hidden sheet clears the selection; dragging, collapsing or expanding keeps it.
     */
    private val bottomSheetCallback = BottomSheetStateCallback { _, newState ->
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.clearSelection()
        }
    }

    /**
     * Kept as a field so removeMapListeners can remove the same instance that setupMapControl
     * added.
     */
    private val cameraEventListener = MPCameraEventListener { onCameraEvent(it) }

    /**
     * Any error reaching this handler, from the API key check, makes the view model show search;
     * the error value itself is ignored.
     */
    private val errorHandler: (MIError) -> Unit = { viewModel.showSearch() }

    private fun onLocationIdSelected(placeId: String) {
        viewModel.onLocationIdSelected(placeId)
    }

    /**
     * False only while suppressCameraEvents runs its block; floorChangeHandler checks it before
     * reporting a floor.
     */
    private var cameraEventsEnabled = true

    /**
     * The building argument is ignored; the floor index goes to the view model unless
     * suppressCameraEvents is active.
     */
    private val floorChangeHandler: (MPBuilding?, Int) -> Unit = { _, floor ->
        if (cameraEventsEnabled) {
            viewModel.setFloor(floor)
        }
    }

    private fun onLocationButtonClicked(view: View) {
        viewModel.onPositionClick()
    }

    /**
     * Registered during construction, as result launchers must be registered before the activity
     * starts; the permission-to-granted map goes to onPermissionsResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted -> onPermissionsResult(isGranted) }

    /**
     * Launches the resolution for location settings; the returned result is discarded.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { ignoreActivityResult(it) }

    /**
     * The factory ignores the SavedStateHandle and builds the model from the intent's
     * MapParameters; ViewModelProvider only calls create when no MapViewModel is already stored
     * for this activity, so a recreated activity keeps the existing model.
     */
    override fun createViewModel() = ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this@MapIndoorsActivity, null) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            val params = readMapParameters()
            val model = mapViewModelFactory.create(
                MapInitData(
                    params.mapVenueId,
                    params.initialFocusPlace,
                    params.eventId,
                    params.title
                )
            )
            // The cast holds because this provider is only ever asked for MapViewModel.
            @Suppress("UNCHECKED_CAST")
            return model as T
        }
    })[MapViewModel::class.java]

    /**
     * Each position event builds a new provider and installs it globally in QuadaRix.
     * userInteraction decides which location flow entry point runs.
     */
    private fun applyPositionEvent(event: StartIndoorPositioningEvent, mapControl: MapControl) {
        // Stopping the previous provider first keeps two providers from delivering updates at
        // once.
        positionProvider?.stopUpdates()
        positionProvider = IndoorAtlasPositionProvider(iaLocationManagerFactory, event.config, userPositionRepository)
        QuadaRix.setPositionProvider(positionProvider)
        mapControl.showUserPosition(true)
        if (event.userInteraction) {
            locationViewModel.onScreenShown()
        } else {
            locationViewModel.onFirstCheck()
        }
    }

    /**
     * Runs one-off view model events; googleMap and mapControl are the instances captured when
     * bindMapObservers subscribed.
     */
    private fun handleMapCommand(cmd: MapEvent, googleMap: GoogleMap, mapControl: MapControl) {
        when (cmd) {
            is MoveMapEvent -> {
                // With no fragment view yet, the event is dropped rather than queued.
                val fragmentView = getMapFragmentView() ?: return

                // A bounds camera update needs the map view to have a measured size, so when the
                // view is not laid out or has a layout pending, the move waits for the next layout
                // pass.
                if (ViewCompat.isLaidOut(fragmentView) && !fragmentView.isLayoutRequested) {
                    // Padding is the small_margin dimension in pixels, kept free on each side of
                    // the bounds.
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                        cmd.viewBounds.toGoogleLatLngBounds(),
                        resources.getDimensionPixelSize(R.dimen.small_margin)
                    )
                    googleMap.moveCamera(cameraUpdate)
                } else {
                    fragmentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself first so later layout changes do not
                            // move the camera again.
                            fragmentView.removeOnLayoutChangeListener(this)
                            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                                cmd.viewBounds.toGoogleLatLngBounds(),
                                resources.getDimensionPixelSize(R.dimen.small_margin)
                            )
                            googleMap.moveCamera(cameraUpdate)
                        }
                    })
                }
            }
            is SelectPlaceEvent -> {
                val fragmentView = getMapFragmentView() ?: return

                if (ViewCompat.isLaidOut(fragmentView) && !fragmentView.isLayoutRequested) {
                    // Selecting under suppression keeps floor updates caused by the selection from
                    // being reported back to the view model; goTo then moves the camera to the
                    // place.
                    suppressCameraEvents { selectFocusedLocation(mapControl, cmd) }
                    mapControl.goTo(cmd.location)
                } else {
                    fragmentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            fragmentView.removeOnLayoutChangeListener(this)
                            // Same order as the immediate branch, run once after the first layout.
                            suppressCameraEvents { selectFocusedLocation(mapControl, cmd) }
                            mapControl.goTo(cmd.location)
                        }
                    })
                }
            }
            // Disposes any search stream, then invalidateOptionsMenu rebuilds the menu through
            // onCreateOptionsMenu.
            BackEvent -> {
                cancelSearch()
                invalidateOptionsMenu()
            }
            is StartExhibitorScreenEvent -> openExhibitorDetails(cmd.exhibitorId, cmd.eventId)
            is OpenDirectionsScreenEvent -> showRouteFragment(cmd)
            ClearEvent -> {
                // requireNotNull throws if no route is being drawn when this event arrives.
                val route = requireNotNull(directionsState).renderer
                route.nextLeg()
                // Shows the floor of whichever leg the renderer now has selected.
                mapControl.selectFloor(route.selectedLegFloorIndex)
            }
            CloseEvent -> {
                val route = requireNotNull(directionsState).renderer
                route.previousLeg()
                mapControl.selectFloor(route.selectedLegFloorIndex)
            }
            is FocusPositionEvent -> {
                // Moves straight to the position at a fixed close zoom of 19.5, then switches to
                // that position's floor.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cmd.position.toGoogleLatLng(), 19.5f))
                mapControl.selectFloor(cmd.floorIndex)
            }
            is ShowToastEvent -> showToast(cmd.message)
        }
    }

    // Selects the location without moving the camera; the camera is moved separately by goTo
    private fun selectFocusedLocation(mapControl: MapControl, event: SelectPlaceEvent) {
        mapControl.selectLocation(
            event.location,
            MPSelectionBehavior.Builder()
                .setMoveCamera(false)
                .setAllowFloorChange(false)
                .setZoomToFit(false)
                .setShowInfoWindow(true)
                .build()
        )
    }

    private fun updateLocationButton(buttonState: LocationButtonState) {
        binding.locationButton.visibility = if (buttonState is LocationButtonState.VisibleState) View.GONE else View.VISIBLE
        // The click listener is set again on every render, replacing the previous one.
        binding.locationButton.setOnClickListener { v -> onLocationButtonClicked(v) }
        // When the mapper returns null, the button keeps its previous icon and tint.
        ButtonStateMapper.toButtonModel(buttonState)?.let {
            binding.locationButton.setImageResource(it.imageRes)
            binding.locationButton.supportImageTintList = getColorStateList(it.colorRes)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model hears about the resume before position updates restart; updates restart
        // only if a provider was installed.
        viewModel.onScreenResumed()
        positionProvider?.startUpdates()
    }

    override fun onPause() {
        super.onPause()
        // The provider is kept, not dropped, so onResume can restart it.
        positionProvider?.stopUpdates()
    }

    private fun updateSearchResults(searchState: SearchState) {
        // Results show the list; every state other than idle shows the container, so idle hides
        // the whole results area.
        binding.recyclerView.isVisible = searchState is SearchState.Results
        binding.searchResultsContainer.isVisible = searchState !is SearchState.IdleState

        when (searchState) {
            SearchState.IdleState -> {}
            SearchState.LoadingState -> {
                binding.recyclerView.visibility = View.GONE
                binding.noResultsIncluded.root.visibility = View.VISIBLE
            }
            is SearchState.Results -> {
                binding.noResultsIncluded.root.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // The full list is replaced and every row rebound.
                searchAdapter.items = searchState.results
                searchAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A redraw happens only when the state's route differs from the drawn one; with the same
     * route, only the panel is rebound with the new step. For example, moving from step 2 to step
     * 3 of one route leaves the renderer untouched.
     */
    private fun updateDirections(routeController: RouteController?, mapControl: MapControl) {
        binding.directionsIncluded.root.isVisible = (routeController != null)
        if (routeController != null) {
            if (directionsState?.route != routeController.route) {
                clearDirections()
                showDirections(routeController.route, routeController.currentStep, mapControl)
            }
            // Binds the panel even when the route was just redrawn, so the visible step always
            // matches the state.
            directionsController.bind(binding.directionsIncluded, routeController, currentColoring)
        } else {
            clearDirections()
        }
    }

    override fun render(state: MapState) {
        // The observer binding below covers states that arrive after the map is ready;
        // bindMapObservers itself ignores repeat calls.
        renderState(state)
        val googleMapLocal = googleMap
        val mapControlLocal = mapControl
        if (googleMapLocal != null && mapControlLocal != null) {
            bindMapObservers(mapControlLocal, googleMapLocal)
        }
    }

    private fun updateFloorSelector(building: MPBuilding?) {
        // A null building counts as zero floors, so the selector is hidden for 0 or 1 floor and
        // shown from 2 floors up.
        val floorCount = building?.getFloorCount() ?: 0
        mapControl?.hideFloorSelector(floorCount < 2)
    }

    override fun renderState(state: MapState) {
        when (state) {
            MapState.IdleState -> showLoadingState()
            MapState.FailedState -> showErrorState(R.string.mi_generic_error)
            MapState.LoadingState -> showErrorState(R.string.maps_indoors_loading)
            is MapState.MapWithBoundaries -> {
                binding.appBarLayoutIncluded.toolbarIncluded.toolbarView.title = state.toolbarTitle
                binding.messageContainer.visibility = View.GONE
                setSearchBarVisible(state.showSearchBar)

                // Map-dependent parts are skipped until both map objects exist; setupMapControl
                // replays the current state once they do.
                val googleMapNow = googleMap
                val mapControlNow = mapControl
                if (googleMapNow != null && mapControlNow != null) {
                    updateMapContent(state, googleMapNow, mapControlNow)
                    updateDirections(state.routeController, mapControlNow)
                }
                // The bottom sheet, search results and location button are rendered even before
                // the map is ready.
                bottomSheetController?.bind(binding, state.selectionDetails)
                updateSearchResults(state.searchState)
                updateLocationButton(state.locationButtonState)
            }
        }
    }

    private fun showLoadingState() {
        binding.messageContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.searchResultsContainer.visibility = View.GONE
    }

    /**
     * Clearing actionText leaves the error view without an action.
     */
    private fun showErrorState(@StringRes errorMessageId: Int) {
        binding.messageContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.message = getString(errorMessageId)
        binding.errorView.actionText = null
        binding.searchResultsContainer.visibility = View.GONE
    }

    private fun setSearchBarVisible(newShowSearchBarState: Boolean) {
        // The menu is only refreshed when the flag actually changes, avoiding a menu rebuild on
        // every render.
        if (searchBarVisible != newShowSearchBarState) {
            searchBarVisible = newShowSearchBarState
            refreshSearchMenu()
        }
    }

    /**
     * Forwards the chosen endpoints and route to the view model, whose later state carries the
     * route drawn by updateDirections.
     */
    override fun onRouteSelected(fromLocation: PointWithName, toLocation: PointWithName, route: MPRoute) {
        viewModel.startRoute(fromLocation, toLocation, route)
    }

    /**
     * The picker is added on top of the current content and placed on the back stack so it can be
     * popped.
     */
    private fun showRouteFragment(event: OpenDirectionsScreenEvent) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.directionsFragmentContainer, DirectionsPickerFragment.newInstance(event.destinationPlaceId, event.venueId))
            .addToBackStack(null)
            .commit()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // One tint built from the secondary color is shared by the banner, directions panel and
        // location header.
        val colorStateList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.exhibitorDetailsIncluded.bannerView.backgroundTintList = colorStateList
        binding.exhibitorDetailsIncluded.exhibitorInfoView.renderer.applyColoring(coloring)
        binding.directionsIncluded.root.backgroundTintList = colorStateList
        binding.locationDetailsIncluded.header.root.backgroundTintList = colorStateList
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The decor view first gets its default inset handling; the ime inset is then read from
        // the result.
        val systemBarsInsets = ViewCompat.onApplyWindowInsets(view, insets)
        val keyboardInset = systemBarsInsets.getInsets(WindowInsetsCompat.Type.ime())

        // Padding both containers by the keyboard height keeps their content above it; with no
        // keyboard the inset is 0 and the padding returns to 0.
        binding.searchResultsContainer.updatePadding(bottom = keyboardInset.bottom)
        binding.directionsFragmentContainer.updatePadding(bottom = keyboardInset.bottom)
        return systemBarsInsets
    }

    private fun onQueryEvent(queryTextEvent: SearchViewQueryTextEvent) {
        // A submit only hides the keyboard; the query is sent for every debounced event, submitted
        // or not.
        if (queryTextEvent.isSubmitted) {
            binding.root.hideKeyboard()
        }
        viewModel.onSearchQuery(queryTextEvent.queryText.toString())
    }

    private fun removeMapFragmentViews() {
        (mapFragment?.view as? ViewGroup)?.removeAllViews()
    }

    private fun refreshSearchMenu() {
        // Does nothing until the menu has been created.
        searchMenu?.let { configureSearchMenu(it) }
    }

    private fun ignoreActivityResult(result: ActivityResult) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before attachMapFragment asks for the map, so the
        // renderer is chosen ahead of map creation.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, null)
        super.onCreate(savedInstanceState)

        setupToolbar()
        // Any route is cleared each time the activity is created.
        viewModel.clearRoute()

        // readMapParameters reads the intent on each call; nothing is cached.
        loadQuadaRix(application, readMapParameters().mapApiKey)

        // A failed key check reaches errorHandler, which shows search.
        MPApiKeyValidator.checkAPIKeyValidity(
            readMapParameters().mapApiKey,
            WeakResultErrorListener(errorHandler)
        )

        attachMapFragment()

        // Back presses go to the view model instead of the default handling.
        onBackPressedDispatcher.addCallback {
            viewModel.refreshRouteOrPosition()
        }

        // Any sheet event finishes the activity, whatever its value.
        viewModel.sheetEvents.observe(this) { finish() }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetView)

        with(binding.bottomSheetView) {
            // The rounded outline together with clipToOutline clips the sheet and its children to
            // the rounded corners.
            outlineProvider = RoundedOutlineProviderFactory().createRoundedOutlineProvider(resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius))
            clipToOutline = true
        }

        // The sheet starts hidden; the callback is added after this, so the initial hide does not
        // clear a selection.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        ExhibitorDetailsBinder(this).bind(binding.exhibitorDetailsSkeletonIncluded.content)

        // Insets are taken from the decor view so the keyboard inset reaches the containers
        // whatever view has focus.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, ::applyWindowInsets)

        // The binder turns sheet buttons into view model calls: see more, directions and refetch.
        bottomSheetController = PlaceDetailsSheetBinder(
            bottomSheetBehavior = bottomSheetBehavior,
            context = this,
            onSeeMorePressed = viewModel::onExhibitorSelected,
            onDirectionsSelected = viewModel::openPlaceById,
            onRefetchPlacePressed = viewModel::onPlaceIdSelected,
            appColoringProvider = this
        )

        // Each LocationViewModel state is mapped to a dialog, permission request, settings request
        // or provider start.
        locationViewModel.state.observe(this, ::handleShowDialogEvent)

        // The observer registers and unregisters the providers-changed receiver with this
        // activity's lifecycle.
        lifecycle.addObserver(
            BroadcastListenerLifecycleObserver(
                context = this,
                broadcastReceiver = providersChangedListener,
                action = LocationManager.PROVIDERS_CHANGED_ACTION
            )
        )
    }

    private fun readMapParameters() = intent.requireParcelable<MapParameters>(EXTRA_MAP_PARAMETERS)

    private fun handleShowDialogEvent(showDialogEvent: LocationState) {
        when (showDialogEvent) {
            // Permissions marked as blocked lead to the positioning dialog instead of a system
            // request.
            LocationState.PermissionsBlocked -> PositioningDialog().showDialog(this)
            // All map permissions are requested together; the result map goes to
            // onPermissionsResult.
            LocationState.RequestPermission -> permissionLauncher.launch(MapPermissions().getAllPermissions().toTypedArray())
            LocationState.NoAccess -> LocationPermissionBottomSheet.newInstance().show(supportFragmentManager, null)
            is LocationState.ShowLocationServiceDialog -> locationSettingsLauncher.launch(IntentSenderRequest.Builder(showDialogEvent.resolution).build())
            // Updates start only if a provider has already been installed by a position event.
            LocationState.CheckingSettings -> positionProvider?.startUpdates()
        }
    }

    override fun onDestroy() {
        // The global QuadaRix provider is detached before this activity's provider is stopped
        // and dropped.
        clearPositionProvider()
        removeMapFragmentViews()
        super.onDestroy()
        mapAttached = false
        clearDirections()
        // Drops the camera bounds and every object drawn on the map.
        googleMap?.let {
            it.setLatLngBoundsForCameraTarget(null)
            it.clear()
        }
        zoomListener?.clearMapControl()
        zoomListener = null
        // Also nulls mapControl, so map rendering stops for any later state.
        removeMapListeners()
        mapFragment = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored at once, but map rendering still waits for mapControl.
        this.googleMap = googleMap

        MapStyleApplier.applyMapStyle(this, googleMap)

        val fragmentView = getMapFragmentView() ?: return
        // The control is built in lifecycleScope, so the build is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            val createdMapControl = buildMapControl(googleMap, fragmentView)
            mapControl = createdMapControl
            // A null control falls back to search; mapControl stays null, so map rendering and
            // event observers never start.
            if (createdMapControl == null) {
                viewModel.showSearch()
            } else {
                setupMapControl(createdMapControl, googleMap)
            }
        }
    }

    /**
     * Order matters: config and listeners come first, then the current state is replayed,
     * observers are bound, and the venue load comes last so venue events find listeners in place.
     */
    private fun setupMapControl(mapControl: MapControl, googleMap: GoogleMap) {
        // With no solution loaded, the collision and clustering settings are skipped.
        QuadaRix.getSolution()?.config?.let {
            it.setCollisionHandling(MPCollisionHandling.REMOVE_ICON_AND_LABEL)
            it.setEnableClustering(false)
        }

        // Zoom level is read from an integer resource.
        MapZoomSettings.setZoomLevel(resources.getInteger(R.integer.mapZoomLevel))

        lifecycle.addObserver(QuadaRixLifecycleObserver(mapControl))
        // Floor changes pass through floorChangeHandler, which respects suppressCameraEvents.
        mapControl.addOnFloorUpdateListener(WeakFloorUpdateListener(floorChangeHandler))
        mapControl.setOnCurrentBuildingChangedListener { onCurrentBuildingChanged(it) }
        mapControl.setOnLocationSelectedListener { onLocationSelected(it) }

        zoomListener = ExhibitionZoomListener(mapControl)
        mapControl.addOnCameraEventListener(cameraEventListener)
        mapControl.setOnCurrentVenueChangedListener(zoomListener)
        mapControl.setOnMapClickListener { latLng, locations -> onMapClicked(latLng, locations, mapControl) }

        renderState(currentState)
        bindMapObservers(mapControl, googleMap)
        viewModel.loadVenue()
    }

    private fun onCurrentBuildingChanged(building: MPBuilding?) {
        updateFloorSelector(building)
    }

    private fun onLocationSelected(location: MPLocation?): Boolean {
        // A null location is ignored.
        location?.let { viewModel.onPlaceClicked(it) }
        return false
    }

    private fun onMapClicked(event: MPLatLng, locations: MutableList<MPLocation>, mapControl: MapControl): Boolean {
        // runOnUiThread runs the block at once on the UI thread, otherwise posts it there, so the
        // selection always touches the map on the UI thread.
        runOnUiThread {
            selectFirstLocation(locations, mapControl)
        }
        return false
    }

    private fun selectFirstLocation(locations: MutableList<MPLocation>, mapControl: MapControl) {
        // A click on empty map clears the selection; otherwise only the first location hit is
        // selected, with default selection behavior.
        if (locations.isEmpty()) {
            viewModel.clearSelectedLocation()
        } else {
            locations.firstOrNull()?.let { mapControl.selectLocation(it, MPSelectionBehavior.DEFAULT) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each tap on search disposes the old stream and subscribes anew. Debouncing emits only
        // after 500 ms without a change, so typing three letters quickly sends one query.
        return if (item.itemId == R.id.menu_item_search) {
            cancelSearch()
            val searchView = requireNotNull(searchMenu).searchView
            val flowable = searchView.queryTextChangeEvents().debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            searchDisposable = flowable.subscribeBy(onNext = ::onQueryEvent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.map_menu, menu)
        val searchMenuItem = menu.findItem(R.id.menu_item_search)
        // The cast assumes the search item's action view is a SearchView.
        val searchView = searchMenuItem.actionView as SearchView
        val searchMenuHolder = SearchMenuHolder(searchMenuItem, searchView)
        configureSearchMenu(searchMenuHolder)
        // Stored after configuring so refreshSearchMenu can reconfigure the same holder later.
        this.searchMenu = searchMenuHolder
        return true
    }

    private fun configureSearchMenu(menuAndSearch: SearchMenuHolder) {
        // The collapse listener is only set when the item is visible; collapsing clears route
        // details and stops the search stream.
        menuAndSearch.menuItem.isVisible = searchBarVisible
        if (searchBarVisible) {
            menuAndSearch.menuItem.setOnActionExpandListener(
                SearchExpandListener(
                    onMenuCollapsed = {
                        viewModel.clearRouteDetails()
                        cancelSearch()
                    })
            )
        }
    }

    private fun cancelSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    private fun setupToolbar() {
        // The title and screen context are bound before the toolbar becomes the action bar.
        bindScreenContext(readMapParameters())
        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.adapter = searchAdapter
    }

    private fun getMapFragmentView(): View? {
        // Throws if called once onDestroy has nulled mapFragment; returns null while the fragment
        // has no view.
        return requireNotNull(mapFragment).view
    }

    private fun onCameraEvent(event: MPCameraEvent) {
        // Only gesture-started moves refresh the location button; camera moves started by code do
        // not.
        if (event == MPCameraEvent.MOVE_STARTED_GESTURE) {
            viewModel.refreshLocationButtonState()
        }
    }

    /**
     * Applies camera bounds and minimum zoom once the map view is laid out, waiting for a layout
     * pass if needed, then syncs the floor.
     */
    private fun updateMapContent(
        state: MapState.MapWithBoundaries,
        googleMap: GoogleMap,
        mapControl: MapControl
    ) {
        val fragmentView = mapFragment?.view

        if (fragmentView != null) {
            if (ViewCompat.isLaidOut(fragmentView) && !fragmentView.isLayoutRequested) {
                // With no bounds in the state, the camera is left unconstrained.
                state.viewBounds?.let { bounds ->
                    googleMap.setLatLngBoundsForCameraTarget(bounds.toGoogleLatLngBounds())
                    // The minimum zoom is only set together with bounds.
                    googleMap.setMinZoomPreference(DEFAULT_ZOOM_LEVEL)
                }
            } else {
                fragmentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        fragmentView.removeOnLayoutChangeListener(this)
                        state.viewBounds?.let { bounds ->
                            googleMap.setLatLngBoundsForCameraTarget(bounds.toGoogleLatLngBounds())
                            googleMap.setMinZoomPreference(DEFAULT_ZOOM_LEVEL)
                        }
                    }
                })
            }
        }

        val first = state.selectedFloor
        // The floor is selected only when it differs from the map's current floor, so repeated
        // renders do not reselect it.
        if (first != null && first != mapControl.currentFloorIndex) {
            mapControl.selectFloor(first)
        }
    }

    private fun clearDirections() {
        // Clears what the renderer drew and forgets it; with nothing drawn this does nothing.
        directionsState?.run {
            renderer.clear()
            directionsState = null
        }
    }

    /**
     * currentStep is 1-based while renderer legs are 0-based: step 1 selects leg 0.
     */
    private fun showDirections(route: MPRoute, @IntRange(from = 1) currentStep: Int, mapControl: MapControl) {
        val directionsRenderer = MPDirectionsRenderer(mapControl)
        directionsRenderer.setOnLegSelectedListener(::onLegSelected)

        // Blends 10% of the secondary color into white; for a pure black secondary each channel
        // becomes about 230.
        val selectedColor = ColorUtils.blendARGB(Color.WHITE, currentColoring.secondaryColor, 0.1f)

        val label = MPDirectionsLabel.Builder()
            .setTextColor(Color.BLACK)
            .setLabelColor(selectedColor)
            .setTextEnabled(true)
            .build()

        directionsRenderer.setRoute(route)
        directionsRenderer.selectLegIndex(currentStep - 1)
        directionsRenderer.applyPolylineColors(currentColoring.secondaryColor, selectedColor)
        directionsRenderer.setLabel(label)
        directionsRenderer.animatePolyline(true)

        // Stored so updateDirections can compare routes and clearDirections can clear this
        // renderer.
        this.directionsState = RouteRendering(directionsRenderer, route)
    }

    /**
     * Converts the renderer's 0-based leg back to a 1-based step: leg 2 becomes step 3.
     */
    private fun onLegSelected(index: Int) = viewModel.selectRouteStep(index + 1)

    private fun attachMapFragment() {
        // The cast fails if the map container does not hold a SupportMapFragment.
        val fragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // getMapAsync later calls onMapReady on this activity.
        fragment.getMapAsync(this)
        mapFragment = fragment
    }

    private fun onPermissionsResult(isGranted: Map<String, Boolean>) {
        // The permission result map and the location permission list decide whether requests may
        // continue; LocationViewModel gets that answer.
        locationViewModel.onPermissionResult(
            permissionsAskingBlockedValidator.shouldRequestAnyPermission(
                this,
                MapPermissions().getLocationPermissions(),
                isGranted
            )
        )
    }

    private fun clearPositionProvider() {
        // QuadaRix is detached from the provider before it is stopped and dropped.
        QuadaRix.setPositionProvider(null)
        positionProvider?.stopUpdates()
        positionProvider = null
    }

    private fun removeMapListeners() {
        // Only the listeners set with setters or the held camera listener are removed; nulling
        // mapControl afterwards stops further map rendering.
        mapControl?.let {
            it.setOnLocationSelectedListener(null)
            it.setOnCurrentVenueChangedListener(null)
            it.setOnMapClickListener(null)
            it.removeOnCameraEventListener(cameraEventListener)
        }
        mapControl = null
    }

    private fun bindMapObservers(mapControl: MapControl, googleMap: GoogleMap) {
        if (!observersRegistered) {
            observersRegistered = true
            // Both observers use the map objects passed on this first call for the rest of the
            // activity's life.
            viewModel.navigationEvents.observe(this) { e -> handleMapCommand(e, googleMap, mapControl) }
            viewModel.positionEvents.observe(this) { e -> applyPositionEvent(e, mapControl) }
        }
    }

    // Floor changes caused by the block are not forwarded to the view model
    private fun suppressCameraEvents(block: () -> Unit) {
        cameraEventsEnabled = false
        block()
        cameraEventsEnabled = true
    }

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    private fun bindScreenContext(parameters: MapParameters) {
        // The title comes from the parameters; the subtitle is filled in later by the binder's
        // callback in orange.
        getToolbar().title = parameters.title
        ScreenContextBinder.bindActivity(
            activity = this,
            viewModelFactory = viewModelFactory,
            screenContext = ScreenContext.EventId(parameters.eventId)
        ) { contextSubtitle ->
            getToolbar().setContextSubtitle(contextSubtitle, getColor(R.color.stati_orange))
        }
    }

    private fun openExhibitorDetails(exhibitorId: String, eventId: String) {
        // Uses the exhibitor and event ids carried by the event.
        startActivity(navigator.exhibitorDetails(this, exhibitorId, eventId))
    }

    private suspend fun buildMapControl(googleMap: GoogleMap, fragmentView: View): MapControl? {
        // The config sets a semi-bold label font, a dark label color and a resource-based text
        // size; the floor selector is enabled here and later hidden for buildings with fewer than
        // two floors.
        val mapConfig = MPMapConfig.Builder(this, googleMap, getString(R.string.google_maps_api_key), fragmentView, true)
            .setMapLabelFont(requireNotNull(ResourcesCompat.getFont(this, R.font.font_semi_bold)), "#161616", true)
            .setMapLabelTextSize(resources.getInteger(R.integer.mapLabelFontSize))
            .setShowFloorSelector(true)
            .build()
        // onMapReady treats a null return as a failed build.
        return createMapControl(mapConfig)
    }

    companion object {
        /**
         * Minimum zoom applied together with camera bounds in updateMapContent.
         */
        private const val DEFAULT_ZOOM_LEVEL = 14f
        /**
         * The intent extra key shared by createIntent and readMapParameters.
         */
        private const val EXTRA_MAP_PARAMETERS = "mapParameters"
        private const val SEARCH_DEBOUNCE_MILLIS = 500L

        /**
         * Callers pass MapParameters here; readMapParameters reads them back from this extra.
         */
        fun createIntent(context: Context, mapParameters: MapParameters): Intent =
            Intent(context, MapIndoorsActivity::class.java)
                .putExtra(EXTRA_MAP_PARAMETERS, mapParameters)
    }
}
