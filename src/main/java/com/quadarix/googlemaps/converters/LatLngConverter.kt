/*
 * Converts single points and lists of points between MPLatLng and Google LatLng. Each list is
 * converted element by element through the single-point extensions, and the order is kept.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLng
import com.quadarix.core.models.MPLatLng

object LatLngConverter {
    @JvmStatic
    fun convertListToGM(mpLatLngs: List<MPLatLng>?): List<LatLng> {
        val latLngList = mutableListOf<LatLng>()
        // A null input skips the loop, so the result is an empty list, never null.
        mpLatLngs?.forEach { latLng ->
            latLngList.add(latLng.toLatLng())
        }
        return latLngList
    }

    @JvmStatic
    fun convertListToMP(latLngs: List<LatLng>?) : List<MPLatLng>  {
        val mpLatLngList = mutableListOf<MPLatLng>()
        latLngs?.forEach { latLng ->
            mpLatLngList.add(latLng.toMPLatLng())
        }
        return mpLatLngList

    }

    @JvmStatic
    fun toLatLng(latLng: MPLatLng): LatLng {
        // The Google LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so
        // for example lng 190 comes back as -170 after a round trip.
        return LatLng(latLng.lat, latLng.lng)
    }

    @JvmStatic
    fun toMPLatLng(latLng: LatLng): MPLatLng {
        return MPLatLng(latLng.latitude, latLng.longitude)
    }

}
