/*
 * Extension forms of LatLngBoundsConverter, called on the bounds value itself in either direction.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLngBounds
import com.quadarix.core.models.MPLatLngBounds

internal fun MPLatLngBounds.toLatLngBounds(): LatLngBounds {
    return LatLngBoundsConverter.toLatLngBounds(this)
}

internal fun LatLngBounds.toMPLatLngBounds(): MPLatLngBounds {
    return LatLngBoundsConverter.toMPLatLngBounds(this)
}
