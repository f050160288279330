package com.quadarix.googlemaps.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Loads and assigns the [state]'s [ViewState.iconBitmap] to it's underlying map marker.
 *
 * If the [useCached] parameter is set to true, we assume that the icon bitmap has already been
 * created and use it if it exists, otherwise calls the [ViewState.createIconBitmap]
 * function. Without a bitmap the marker is hidden.
 */
private class LoadBitmap(
    private val useCached: Boolean,
    private val state: ViewState
) {
    suspend operator fun invoke() {
        val bitmap = if (useCached && state.iconBitmap != null) {
            state.iconBitmap!!
        } else {
            state.createIconBitmap()
        }

        // The cached bitmap is used at most once, so a later call with useCached true builds a new
        // one.
        state.iconBitmap = null

        if (bitmap != null) {
            // Marker calls run on the main thread, while building the bitmap stays on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                state.marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                state.marker?.setAnchor(state.anchor.first.toFloat(), state.anchor.second.toFloat())
                state.marker?.setInfoWindowAnchor(state.anchor.first.toFloat(), 0F)
            }
        } else {
            withContext(Dispatchers.Main) {
                state.marker?.isVisible = false
            }
        }
    }
}
