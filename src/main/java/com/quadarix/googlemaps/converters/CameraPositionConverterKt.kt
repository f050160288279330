/*
 * Extension forms of CameraPositionConverter, so either camera type can be converted by a call on
 * the value itself.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.CameraPosition
import com.quadarix.core.models.MPCameraPosition

internal fun MPCameraPosition.toCameraPosition(): CameraPosition {
    return CameraPositionConverter.toCameraPosition(this)
}

internal fun CameraPosition.toMPCameraPosition(): MPCameraPosition {
    return CameraPositionConverter.toMPCameraPosition(this)
}
