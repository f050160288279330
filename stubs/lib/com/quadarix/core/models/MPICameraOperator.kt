// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models

import com.quadarix.core.MPIProjection

/** Moves and animates the map camera; durations in milliseconds, padding in pixels. */
interface MPICameraOperator {
    val cameraPosition: MPCameraPosition
    val projection: MPIProjection

    fun moveCamera(latLng: MPLatLng)
    fun moveCamera(latLng: MPLatLng, zoom: Float)
    fun moveCamera(cameraPosition: MPCameraPosition)
    fun moveCamera(mpLatLngBounds: MPLatLngBounds, padding: Int)
    fun moveCamera(mpLatLngBounds: MPLatLngBounds, width: Int, height: Int, padding: Int)
    fun animateCamera(latLng: MPLatLng)
    fun animateCamera(latLng: MPLatLng, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(latLng: MPLatLng, zoom: Float)
    fun animateCamera(latLng: MPLatLng, duration: Int, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(cameraPosition: MPCameraPosition)
    fun animateCamera(cameraPosition: MPCameraPosition, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(cameraPosition: MPCameraPosition, duration: Int, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(mpLatLngBounds: MPLatLngBounds, padding: Int)
    fun animateCamera(mpLatLngBounds: MPLatLngBounds, padding: Int, cameraEventListener: MPCameraEventListener?)
    fun animateCamera(mpLatLngBounds: MPLatLngBounds, duration: Int, padding: Int, cameraEventListener: MPCameraEventListener?)
}
