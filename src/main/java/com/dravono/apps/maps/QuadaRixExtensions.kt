/*
 * Wraps the QuadaRix map SDK for Kotlin callers. Map control creation becomes a suspend call, and
 * SDK loading takes an optional error lambda. The renderer, location and coordinate helpers pass
 * straight through to SDK calls and converters.
 */
package com.dravono.apps.maps

import android.app.Application
import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPLocation
import com.quadarix.core.MapControl
import com.quadarix.core.QuadaRix
import com.quadarix.core.OnMapControlReadyListener
import com.quadarix.core.OnQuadaRixReadyListener
import com.quadarix.core.errors.MIError
import com.quadarix.core.errors.QuadaRixException
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.googlemaps.MPMapConfig
import com.quadarix.googlemaps.converters.LatLngBoundsConverter
import com.quadarix.googlemaps.converters.LatLngConverter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Returns null when creation throws QuadaRixException or the callback delivers no control. The
 * callback's error is ignored.
 */
suspend fun createMapControl(mapConfig: MPMapConfig): MapControl? = suspendCoroutine { continuation ->
    try {
        // The coroutine stays suspended until this listener runs, so if the SDK never calls it,
        // the caller waits with no timeout.
        MapControl.create(mapConfig, OnMapControlReadyListener { mapControl: MapControl?, error: MIError? ->
            continuation.resume(mapControl)
        })
    } catch (exception: QuadaRixException) {
        // Map could not be created
        continuation.resume(null)
    }
}

fun loadQuadaRix(
    applicationContext: Application,
    quadaRixApiKey: String,
    onQuadaRixReadyListener: ((MIError) -> Unit)? = null
) {
    // The listener is passed on only when one is given, and the wrapper calls it only for a
    // non-null error, so a successful load triggers no callback.
    QuadaRix.load(
        applicationContext,
        quadaRixApiKey,
        onQuadaRixReadyListener?.let { listener ->
            OnQuadaRixReadyListener { error -> error?.let { listener(it) } }
        }
    )
}

/**
 * By default the animation does not repeat and runs for 6000 ms. All three arguments pass
 * unchanged to setAnimatedPolyline.
 */
fun MPDirectionsRenderer.animatePolyline(
    animated: Boolean,
    repeatAnimation: Boolean = false,
    durationInMillis: Int = 6000
) {
    setAnimatedPolyline(
        animated,
        repeatAnimation,
        durationInMillis
    )
}

/**
 * Both arguments are packed ARGB color ints and are passed in foreground-then-background order.
 */
fun MPDirectionsRenderer.applyPolylineColors(
    @ColorInt foregroundFillColor: Int,
    @ColorInt backgroundColor: Int
) {
    setPolylineColors(
        foregroundFillColor,
        backgroundColor
    )
}

val MPLocation.venueName: String?
    get() = this.getVenue()

/**
 * Converts the SDK's coordinate model into the Google Maps LatLng type so the value can be used
 * with Google map APIs.
 */
fun MPLatLng.toGoogleLatLng(): LatLng {
    return LatLngConverter.toLatLng(this)
}

fun MPLatLngBounds.toGoogleLatLngBounds(): LatLngBounds {
    return LatLngBoundsConverter.toLatLngBounds(this)
}
