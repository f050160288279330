/*
 * Translates the platform-neutral camera calls into Google Maps camera updates on one GoogleMap
 * instance. Each method converts a core MP model (a latitude/longitude, a camera position or
 * bounds) to its Google counterpart with the converter extensions. It then wraps the result in a
 * CameraUpdateFactory update and applies it with moveCamera for an instant jump or animateCamera
 * for an animated one. The class keeps no state besides the map, so the camera position and
 * projection reflect the map at the moment they are read. Listener overloads forward the map's
 * finish and cancel callbacks to an optional MPCameraEventListener.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPCameraPosition
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.googlemaps.MPProjection
import com.quadarix.googlemaps.converters.toCameraPosition
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toLatLngBounds
import com.quadarix.googlemaps.converters.toMPCameraPosition

/**
 * Implementation of [MPICameraOperator] for Google Maps.
 */
internal class CameraOperator(private val mGoogleMap: GoogleMap) : MPICameraOperator {

    /**
     * Converted on every read, so callers get a snapshot rather than a value that tracks later
     * moves.
     */
    override val cameraPosition: MPCameraPosition
        get() = mGoogleMap.cameraPosition.toMPCameraPosition()

    /**
     * A new MPProjection is built on every read from the map's current projection, current zoom
     * and max zoom level; a held instance does not follow later camera changes.
     */
    override val projection: MPIProjection
        get() = MPProjection(mGoogleMap.projection, mGoogleMap.cameraPosition.zoom, mGoogleMap.maxZoomLevel)

    /**
     * The move overloads change the camera at once without animation, and the
     * latitude/longitude-only form keeps the current zoom.
     */
    override fun moveCamera(latLng: MPLatLng) =
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()))

    override fun moveCamera(latLng: MPLatLng, zoom: Float) =
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng.toLatLng(), zoom))

    override fun moveCamera(cameraPosition: MPCameraPosition) =
        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()))

    /**
     * Fitting bounds with padding alone relies on the map view already having its layout size,
     * since Google Maps takes the viewport from it.
     */
    override fun moveCamera(mpLatLngBounds: MPLatLngBounds, padding: Int) =
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mpLatLngBounds.toLatLngBounds(), padding))

    /**
     * Passing width and height supplies the viewport size directly, so this overload does not
     * depend on the map view having been laid out.
     */
    override fun moveCamera(mpLatLngBounds: MPLatLngBounds, width: Int, height: Int, padding: Int) =
        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                mpLatLngBounds.toLatLngBounds(),
                width,
                height,
                padding
            )
        )

    override fun animateCamera(latLng: MPLatLng) =
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()))

    /**
     * The anonymous callback forwards finish and cancel to the listener; with a null listener the
     * animation still runs and both events are dropped.
     */
    override fun animateCamera(latLng: MPLatLng, cameraEventListener: MPCameraEventListener?) =
        mGoogleMap.animateCamera(
            CameraUpdateFactory.newLatLng(latLng.toLatLng()),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    cameraEventListener?.onFinish()
                }

                // Reached when the animation is stopped before it ends, such as by a user gesture
                // or another camera change.
                override fun onCancel() {
                    cameraEventListener?.onCancel()
                }
            }
        )

    override fun animateCamera(latLng: MPLatLng, zoom: Float) =
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng.toLatLng(), zoom))

    /**
     * The duration is passed to Google Maps unchanged, in milliseconds.
     */
    override fun animateCamera(latLng: MPLatLng, duration: Int, cameraEventListener: MPCameraEventListener?) =
        mGoogleMap.animateCamera(
            CameraUpdateFactory.newLatLng(latLng.toLatLng()),
            duration,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    cameraEventListener?.onFinish()
                }

                override fun onCancel() {
                    cameraEventListener?.onCancel()
                }
            }
        )

    override fun animateCamera(cameraPosition: MPCameraPosition) =
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()))

    override fun animateCamera(cameraPosition: MPCameraPosition, cameraEventListener: MPCameraEventListener?) =
        mGoogleMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    cameraEventListener?.onFinish()
                }

                override fun onCancel() {
                    cameraEventListener?.onCancel()
                }
            }
        )

    override fun animateCamera(
        cameraPosition: MPCameraPosition,
        duration: Int,
        cameraEventListener: MPCameraEventListener?
    ) = mGoogleMap.animateCamera(
        CameraUpdateFactory.newCameraPosition(cameraPosition.toCameraPosition()),
        duration,
        object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                cameraEventListener?.onFinish()
            }

            override fun onCancel() {
                cameraEventListener?.onCancel()
            }
        }
    )

    override fun animateCamera(mpLatLngBounds: MPLatLngBounds, padding: Int) =
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mpLatLngBounds.toLatLngBounds(), padding))


    override fun animateCamera(
        mpLatLngBounds: MPLatLngBounds,
        padding: Int,
        cameraEventListener: MPCameraEventListener?
    ) = mGoogleMap.animateCamera(
        CameraUpdateFactory.newLatLngBounds(
            mpLatLngBounds.toLatLngBounds(),
            padding
        ), object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                cameraEventListener?.onFinish()
            }

            override fun onCancel() {
                cameraEventListener?.onCancel()
            }
        }
    )

    /**
     * Duration comes before padding in the parameters, but padding goes into the bounds update and
     * duration to animateCamera; callers passing both Ints by position must keep this order.
     */
    override fun animateCamera(
        mpLatLngBounds: MPLatLngBounds,
        duration: Int,
        padding: Int,
        cameraEventListener: MPCameraEventListener?
    ) =
        mGoogleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                mpLatLngBounds.toLatLngBounds(),
                padding
            ), duration,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    cameraEventListener?.onFinish()
                }

                override fun onCancel() {
                    cameraEventListener?.onCancel()
                }
            }
        )
}
