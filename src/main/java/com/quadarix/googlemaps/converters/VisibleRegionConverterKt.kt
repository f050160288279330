/*
 * Extension forms of VisibleRegionConverter, called on either region type to get the other.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.VisibleRegion
import com.quadarix.core.models.MPVisibleRegion

fun VisibleRegion.toMPVisibleRegion(): MPVisibleRegion {
    return VisibleRegionConverter.toMPVisibleRegion(this)
}

fun MPVisibleRegion.toVisibleRegion(): VisibleRegion {
    return VisibleRegionConverter.toVisibleRegion(this)
}
