// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models

import android.view.View
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPLocationViewModel
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPViewModel

/** What the SDK needs from a map engine (the Google Maps one is com.quadarix.googlemaps.internal.MapProvider). */
interface MPIMapProvider {
    val directionsService: MPDirectionsServiceExternalInterface?
    val distanceMatrixService: MPDistanceMatrixServiceInterface?

    fun addTileOverlay(mpTileOverlayOptions: MPTileOverlayOptions): MPITileOverlay?
    fun clear()
    fun deselectLocation()
    fun destroyMap(mapView: View)
    fun getCameraOperator(): MPICameraOperator
    fun getPositionPresenter(): MPIPositionPresenter
    fun getRouteRenderer(): MPIRouteRenderer
    fun selectLocation(locationId: String?, openInfoWindow: Boolean, locationViewModel: MPLocationViewModel)
    fun setInfoWindowAdapter(infoWindowAdapter: IInfoWindowAdapter?)

    /** False when the style could not be applied. */
    fun setMapStyle(mapStyleOptions: MPMapStyleOptions?): Boolean
    fun setOnCameraEventListener(onCameraEventListener: MPCameraEventListener?)
    fun setOnGroundoverlayClickListener(onGroundoverlayClickListener: MPOnGroundoverlayClickListener?)
    fun setOnInfoWindowClickListener(onInfoWindowClickListener: MPOnInfoWindowClickListener?)
    fun setOnInfoWindowCloseListener(onInfoWindowCloseListener: MPOnInfoWindowClickListener?)
    fun setOnMapClickListener(onMapClickListener: IOnMapClickListener?)
    fun setOnMarkerClickListener(onMarkerClickListener: MPOnMarkerClickListener?)
    fun setPadding(start: Int, top: Int, end: Int, bottom: Int)
    fun setViewModels(locationViewModels: List<MPViewModel>, config: MPMapRendererConfig)
}
