/*
 * Adapts one GoogleMap to the MPIMapProvider interface. The constructor applies an optional
 * bundled style and turns off Google's own indoor, toolbar and 3D building features. It then
 * shares the same map with a camera operator, a position presenter, a location renderer and a
 * route renderer that is created on first request. Listener setters wrap the caller's listeners in
 * Google callbacks that convert reason codes, markers and coordinates into the MP types.
 * Selection, rendering and listener registration mostly run in coroutines on the Main dispatcher,
 * and selectedLocation remembers which marker deselectLocation must close.
 */
package com.quadarix.googlemaps.internal

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPLocationViewModel
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPViewModel
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.IOnMapClickListener
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.core.models.MPITileOverlay
import com.quadarix.core.models.MPMapStyleOptions
import com.quadarix.core.models.MPOnGroundoverlayClickListener
import com.quadarix.core.models.MPOnInfoWindowClickListener
import com.quadarix.core.models.MPOnMarkerClickListener
import com.quadarix.core.models.MPTileOverlayOptions
import com.quadarix.googlemaps.MPMarker
import com.quadarix.googlemaps.R
import com.quadarix.googlemaps.converters.internal.TileOverlayOptionsConverter
import com.quadarix.googlemaps.converters.toMPLatLng
import com.quadarix.googlemaps.services.directions.DirectionsService
import com.quadarix.googlemaps.services.distancematrix.DistanceMatrixService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The API key is handed to both the directions and the distance matrix service, and
 * useQuadaRixStyle decides whether the bundled raw style replaces Google's default look.
 */
internal class MapProvider(
    private val mGoogleMap: GoogleMap,
    private var mGoogleAPIKey: String?,
    private val context: Context,
    useQuadaRixStyle: Boolean = true
) : MPIMapProvider {

    private val cameraOperator = CameraOperator(mGoogleMap)

    private val positionPresenter = PositionPresenter(mGoogleMap)

    override val directionsService: MPDirectionsServiceExternalInterface = DirectionsService(
        mGoogleAPIKey,
        context
    )

    override val distanceMatrixService: MPDistanceMatrixServiceInterface = DistanceMatrixService(
        mGoogleAPIKey,
        context
    )

    /**
     * Read once at construction, so a later change to the display density is not reflected here.
     */
    internal val screenDensity: Float = context.resources.displayMetrics.density

    /**
     * Property initializers run in declaration order, so screenDensity is already set when this
     * provider is passed to MapRenderer.
     */
    private val mapRenderer: MapRenderer = MapRenderer(mGoogleMap, this)

    /**
     * Stays null until getRouteRenderer is first called, so route marker clicks before that are
     * not forwarded to any route listener.
     */
    private var routeRenderer: RouteRenderer? = null

    /**
     * Holds the id and marker of the last selected location; selectLocation sets it on the Main
     * dispatcher and deselectLocation clears it.
     */
    private var selectedLocation: Pair<String, Marker>? = null

    init {
        if (useQuadaRixStyle) {
            val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.misdk_map_style)
            mGoogleMap.setMapStyle(style)
        }

        // Google's built-in indoor maps, level picker, map toolbar and extruded buildings are
        // switched off, leaving the map to show only what this SDK draws.
        mGoogleMap.isIndoorEnabled = false
        mGoogleMap.uiSettings.isIndoorLevelPickerEnabled = false
        mGoogleMap.uiSettings.isMapToolbarEnabled = false
        mGoogleMap.isBuildingsEnabled = false

        MainThreadPoster(context)
    }

    /**
     * When Google returns no overlay, the method returns null instead of wrapping anything.
     */
    override fun addTileOverlay(mpTileOverlayOptions: MPTileOverlayOptions): MPITileOverlay? {
        val tileOverlayOptions = TileOverlayOptionsConverter.toTileOverlayOptions(mpTileOverlayOptions)
        return mGoogleMap.addTileOverlay(tileOverlayOptions)?.let {
             TileOverlay(tileOverlay = it)
        }
    }

    /**
     * The renderer's own bookkeeping is reset first; GoogleMap.clear then removes every marker,
     * polyline and overlay from the map itself.
     */
    override fun clear() {
        mapRenderer.clear()
        mGoogleMap.clear()
    }

    /**
     * With nothing selected this only resets the field; otherwise the selected marker's info
     * window is closed first.
     */
    override fun deselectLocation() {
        selectedLocation?.second?.hideInfoWindow()
        selectedLocation = null
    }

    /**
     * Views that are not a Google MapView are left untouched.
     */
    override fun destroyMap(mapView: View) {
        if (mapView is com.google.android.gms.maps.MapView) {
            mapView.onDestroy()
            mapView.removeAllViews()
        }
    }

    override fun getCameraOperator(): MPICameraOperator = cameraOperator
    override fun getPositionPresenter(): MPIPositionPresenter = positionPresenter
    /**
     * Creates the renderer once and caches it, so every later call returns the same instance.
     */
    override fun getRouteRenderer(): MPIRouteRenderer = (routeRenderer ?: RouteRenderer(mGoogleMap, context).also { routeRenderer = it })

    override fun selectLocation(
        locationId: String?,
        openInfoWindow: Boolean,
        locationViewModel: MPLocationViewModel
    ) {
        // A null id or an id without a rendered marker does nothing, and any previous selection
        // stays recorded.
        if (locationId != null) {
            mapRenderer.getMarker(locationId)?.let {
                // The marker is looked up on the calling thread, while the renderer update, the
                // record of the selection and the info window call run on Main.
                CoroutineScope(Dispatchers.Main).launch {
                    mapRenderer.selectLocation(locationId, locationViewModel)
                    selectedLocation = Pair(locationId, it)
                    if (openInfoWindow) {
                        it.showInfoWindow()
                    }
                }
            }
        }
    }

    /**
     * Passing null restores Google's default info window; otherwise each Google callback wraps the
     * marker in a new MPMarker before delegating.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun setInfoWindowAdapter(infoWindowAdapter: IInfoWindowAdapter?) {
        if (infoWindowAdapter == null) {
            mGoogleMap.setInfoWindowAdapter(null)
        } else {
            mGoogleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoContents(marker: Marker): View? = infoWindowAdapter.getInfoContents(MPMarker(marker))

                override fun getInfoWindow(marker: Marker): View? = infoWindowAdapter.getInfoWindow(MPMarker(marker))
            })
        }
    }

    /**
     * A null argument resets the map to Google's default style, and any other value is rebuilt
     * from its json string.
     */
    override fun setMapStyle(mapStyleOptions: MPMapStyleOptions?) = mGoogleMap.setMapStyle(mapStyleOptions?.run {
        MapStyleOptions(json)
    })

    /**
     * Each call replaces all four camera callbacks. With a null listener the callbacks are still
     * installed but do nothing, because each notify method null-checks the listener.
     */
    override fun setOnCameraEventListener(onCameraEventListener: MPCameraEventListener?) {
        CoroutineScope(Dispatchers.Main).launch {
            mGoogleMap.setOnCameraMoveStartedListener { notifyCameraEvent(onCameraEventListener, it) }
            mGoogleMap.setOnCameraMoveListener { notifyOnMove(onCameraEventListener) }
            mGoogleMap.setOnCameraMoveCanceledListener { notifyMoveCancelled(onCameraEventListener) }
            mGoogleMap.setOnCameraIdleListener { notifyIdle(onCameraEventListener) }
        }
    }

    /**
     * A null listener removes Google's ground overlay click callback entirely, instead of
     * installing one that does nothing.
     */
    override fun setOnGroundoverlayClickListener(onGroundoverlayClickListener: MPOnGroundoverlayClickListener?) {
        CoroutineScope(Dispatchers.Main).launch {
            onGroundoverlayClickListener?.let { listener ->
                mGoogleMap.setOnGroundOverlayClickListener { groundOverlay ->
                    notifyOverlayClicked(listener, groundOverlay)
                }
            } ?: mGoogleMap.setOnGroundOverlayClickListener(null)
        }
    }

    /**
     * Unlike the marker and ground overlay setters, a null listener still installs a callback,
     * which then does nothing.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun setOnInfoWindowClickListener(onInfoWindowClickListener: MPOnInfoWindowClickListener?) {
        CoroutineScope(Dispatchers.Main).launch {
            mGoogleMap.setOnInfoWindowClickListener { notifyInfoWindowClick(onInfoWindowClickListener, it) }
        }
    }

    /**
     * Close events go through the click listener type and notifyInfoWindowClick, so the listener
     * receives them as onInfoWindowClick.
     */
    override fun setOnInfoWindowCloseListener(onInfoWindowCloseListener: MPOnInfoWindowClickListener?) {
        CoroutineScope(Dispatchers.Main).launch {
            mGoogleMap.setOnInfoWindowCloseListener { notifyInfoWindowClick(onInfoWindowCloseListener, it) }
        }
    }

    override fun setOnMapClickListener(onMapClickListener: IOnMapClickListener?) {
        CoroutineScope(Dispatchers.Main).launch {
            mGoogleMap.setOnMapClickListener { notifyMapClick(onMapClickListener, it) }
        }
    }

    /**
     * A null listener removes the callback. Otherwise the listener's Boolean result tells Google
     * whether the click was consumed; true skips Google's default centering and info window.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun setOnMarkerClickListener(onMarkerClickListener: MPOnMarkerClickListener?) {
        CoroutineScope(Dispatchers.Main).launch {
            onMarkerClickListener?.let { listener ->
                mGoogleMap.setOnMarkerClickListener { marker ->
                    handleMarkerClick(listener, marker)
                }
            } ?: mGoogleMap.setOnMarkerClickListener(null)
        }
    }

    override fun setPadding(start: Int, top: Int, end: Int, bottom: Int) = mGoogleMap.setPadding(start, top, end, bottom)

    override fun setViewModels(
        locationViewModels: List<MPViewModel>,
        config: MPMapRendererConfig
    ) {
        // Rendering happens on Main because it adds and changes markers on the GoogleMap.
        CoroutineScope(Dispatchers.Main).launch {
            mapRenderer.renderLocations(locationViewModels, config)
        }
    }

    private fun notifyOnMove(
        onCameraEventListener: MPCameraEventListener?
    ) {
        onCameraEventListener?.onCameraEvent(MPCameraEvent.ON_MOVE)
    }

    /**
     * Converts Google's move-start reason code into an MPCameraEvent. For example, REASON_GESTURE
     * becomes MOVE_STARTED_GESTURE, and any unrecognised code is reported as
     * MOVE_STARTED_API_ANIMATION.
     */
    private fun notifyCameraEvent(
        onCameraEventListener: MPCameraEventListener?,
        reason: Int
    ) {
        onCameraEventListener?.onCameraEvent(
            when (reason) {
                OnCameraMoveStartedListener.REASON_GESTURE -> MPCameraEvent.MOVE_STARTED_GESTURE
                OnCameraMoveStartedListener.REASON_API_ANIMATION -> MPCameraEvent.MOVE_STARTED_API_ANIMATION
                OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> MPCameraEvent.MOVE_STARTED_DEVELOPER_ANIMATION
                else -> MPCameraEvent.MOVE_STARTED_API_ANIMATION
            }
        )
    }

    private fun notifyMoveCancelled(
        onCameraEventListener: MPCameraEventListener?
    ) {
        onCameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
    }

    private fun notifyIdle(
        onCameraEventListener: MPCameraEventListener?
    ) {
        onCameraEventListener?.onCameraEvent(MPCameraEvent.IDLE)
    }

    /**
     * The overlay's tag is treated as its String identifier; an overlay without a tag is reported
     * with null.
     */
    private fun notifyOverlayClicked(
        onGroundoverlayClickListener: MPOnGroundoverlayClickListener,
        groundOverlay: GroundOverlay
    ) = onGroundoverlayClickListener.onOverlayClicked(groundOverlay.tag as String?)

    private fun notifyInfoWindowClick(
        onInfoWindowClickListener: MPOnInfoWindowClickListener?,
        marker: Marker
    ) {
        onInfoWindowClickListener?.onInfoWindowClick(MPMarker(marker))
    }

    private fun notifyMapClick(
        onMapClickListener: IOnMapClickListener?,
        latLng: LatLng
    ) {
        onMapClickListener?.onMapClick(latLng.toMPLatLng())
    }

    /**
     * Route start and end markers are first reported to the route renderer's listener, when one
     * exists. Every marker, including those two, is then passed to the general listener, whose
     * return value decides whether Google handles the click.
     */
    private fun handleMarkerClick(
        mpOnMarkerClickListener: MPOnMarkerClickListener,
        marker: Marker
    ): Boolean {
        val markerTag = marker.tag
        // Route start/end markers are also reported to the route renderer's listener
        if (markerTag == "START_MARKER" || markerTag == "END_MARKER") {
            routeRenderer?.onMarkerClickedListener?.onRouteMarkerClicked(markerTag as String)
        }
        return mpOnMarkerClickListener.onMarkerClick(MPMarker(marker))
    }

}
