/*
 * Extension forms of LatLngConverter. The single-point ones are public and the list ones internal.
 * The list extensions take nullable receivers, so they can be called on null and return an empty
 * list.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLng
import com.quadarix.core.models.MPLatLng

fun MPLatLng.toLatLng(): LatLng {
    return LatLngConverter.toLatLng(this)
}

internal fun List<MPLatLng>?.toLatLngList(): List<LatLng>  {
    return  LatLngConverter.convertListToGM(this)
}

fun LatLng.toMPLatLng(): MPLatLng {
    return LatLngConverter.toMPLatLng(this)
}

internal fun List<LatLng>?.toMPLatLngList(): List<MPLatLng>  {
    return  LatLngConverter.convertListToMP(this)
}
