/*
 * Copies bearing, target, tilt and zoom field by field between MPCameraPosition and the Google
 * CameraPosition, converting the target with the LatLng extensions.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.CameraPosition
import com.quadarix.core.models.MPCameraPosition

internal object CameraPositionConverter {
    @JvmStatic
    fun toCameraPosition(mpCameraPosition: MPCameraPosition): CameraPosition {
        return CameraPosition.builder()
                .bearing(mpCameraPosition.bearing)
                .target(mpCameraPosition.target.toLatLng())
                .tilt(mpCameraPosition.tilt)
                .zoom(mpCameraPosition.zoom)
                .build()
    }

    @JvmStatic
    fun toMPCameraPosition(cameraPosition: CameraPosition): MPCameraPosition {
        return MPCameraPosition.Builder()
                .setBearing(cameraPosition.bearing)
                .setTarget(cameraPosition.target.toMPLatLng())
                .setTilt(cameraPosition.tilt)
                .setZoom(cameraPosition.zoom)
                .build()
    }
}
