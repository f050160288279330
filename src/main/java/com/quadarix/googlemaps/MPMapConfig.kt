/*
 * Builds a map configuration backed by Google Maps. The Builder keeps the GoogleMap, the API key
 * and the style flag, and creates the MapProvider as soon as it is constructed. Setter calls then
 * go through the base builder, and build() hands a fresh MPMapConfig to the base iBuild. The
 * setter overrides only narrow the return type so that chained calls stay on this Builder.
 */
package com.quadarix.googlemaps

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.quadarix.core.MPClusterIconAdapter
import com.quadarix.core.MPFloorSelectorInterface
import com.quadarix.core.MPIMapConfig
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.googlemaps.internal.MapProvider

open class MPMapConfig : MPIMapConfig() {
    class Builder(
            context: Context,
            private val googleMap: GoogleMap,
            private val googleAPIKey: String,
            mapView: View,
            private val useDefaultQuadaRixStyle: Boolean = true) : MPIMapConfig.Builder(context, mapView) {

        /**
         * The Activity is cast to Context so that overload resolution picks the primary
         * constructor; without the cast this call would resolve to this same constructor and
         * recurse.
         */
        constructor(
                activity: Activity,
                googleMap: GoogleMap,
                googleAPIKey: String,
                mapView: View,
                useDefaultQuadaRixStyle: Boolean = true) : this(activity as Context, googleMap, googleAPIKey, mapView, useDefaultQuadaRixStyle)

        /**
         * Runs after the base builder constructor and after the constructor properties are
         * assigned, so buildProvider already sees googleMap, the key and the style flag.
         */
        init {
            mMap = buildProvider()
        }

        override fun buildProvider(): MPIMapProvider {
            return MapProvider(googleMap, googleAPIKey, mContext, useDefaultQuadaRixStyle)
        }

        override fun build(): MPMapConfig {
            // The cast back to MPMapConfig holds because the object passed in is an MPMapConfig.
            return super.iBuild(MPMapConfig()) as MPMapConfig
        }

        /**
         * Like each setter below, this casts the base result to Builder; the cast succeeds only
         * while the base setter returns this builder.
         */
        override fun setClusterIconAdapter(imageAdapter: MPClusterIconAdapter): Builder {
            return super.setClusterIconAdapter(imageAdapter) as Builder
        }

        override fun setShowUserPosition(show: Boolean): Builder {
            return super.setShowUserPosition(show) as Builder
        }

        override fun setTileFadeInEnabled(enableFadeIn: Boolean): Builder {
            return super.setTileFadeInEnabled(enableFadeIn) as Builder
        }

        override fun setMapLabelTextSize(textSize: Int): Builder {
            return super.setMapLabelTextSize(textSize)as Builder

        }

        override fun setMapLabelFont(typeface: Typeface, color: String, showHalo: Boolean): Builder {
            return super.setMapLabelFont(typeface, color, showHalo)as Builder

        }

        override fun setFloorSelector(customFloorSelector: MPFloorSelectorInterface): Builder {
            return super.setFloorSelector(customFloorSelector) as Builder
        }

        override fun setInfoWindowAdapter(adapter: IInfoWindowAdapter): Builder {
            return super.setInfoWindowAdapter(adapter) as Builder
        }

        override fun setShowFloorSelector(show: Boolean): Builder {
            return super.setShowFloorSelector(show)as Builder

        }

        override fun setShowInfoWindowOnLocationClicked(show: Boolean): Builder {
            return super.setShowInfoWindowOnLocationClicked(show) as Builder
        }

    }
}
