/*
 * Draws the device position on a Google Map as a flat marker with an accuracy circle centred on
 * it. The first setPosition call builds the overlays from the stored position. They are added at
 * once, or only after the display rule's icon loads asynchronously when that icon is visible.
 * Later calls move both overlays, resize the circle and rotate the marker. Visibility flags and
 * the display rule are kept in fields, so overlays created late still pick up the latest settings,
 * and destroy stops a pending icon callback from adding overlays.
 */
package com.quadarix.googlemaps.internal

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quadarix.core.MPDisplayRule
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPPositionResultInterface
import com.quadarix.core.errors.MIError
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.internal.Utils.Companion.convertColorInt

/**
 * Implementation of the MPIPositioPresenter.
 * Owns and manages Google Maps overlays that should render the location and accuracy circle.
 *
 * @param map GoogleMap to host the overlays.
 */
internal class PositionPresenter(private val map: GoogleMap) : MPIPositionPresenter {

    private var marker: Marker? = null
    private var circle: Circle? = null
    /**
     * Stays false while positions lack a point, so each setPosition retries createOverlays until
     * one has coordinates.
     */
    private var initialized = false
    private var displayRule: MPDisplayRule? = null
    /**
     * The circle is shown only when both this flag and overlaysVisible are true.
     */
    private var accuracyCircleVisible = true
    /**
     * Starts false, so overlays are created hidden until setVisible(true) is called.
     */
    private var overlaysVisible = false
    /**
     * Set by destroy and never cleared; the icon callback checks it before adding overlays.
     */
    private var destroyed = false

    /**
     * createOverlays reads this, so it must run only after setPosition has assigned it.
     */
    lateinit var mCurrentPosition: MPPositionResultInterface

    override fun destroy() {
        destroyed = true
        marker?.remove()
        circle?.remove()
    }

    override fun isVisible(): Boolean {
        // Returns false until the marker exists, for example while the icon is still loading, even
        // after setVisible(true).
        return marker?.isVisible ?: false
    }

    override fun setAccuracyCircleVisible(visible: Boolean) {
        // Stored so that a circle created later starts with this setting.
        accuracyCircleVisible = visible

        if (circle?.isVisible != visible) {
            circle?.isVisible = visible
        }
    }

    override fun setMarkerOpacity(opacity: Float) {
        marker?.alpha = opacity
    }

    override fun setPosition(newPosition: MPPositionResultInterface) {
        // Assigned first because createOverlays builds the overlays from this field.
        mCurrentPosition = newPosition

        if (!initialized) {
            createOverlays()
        }

        val position = newPosition.point?.latLng?.toLatLng()

        position?.let {
            marker?.setPosition(it)
            circle?.setCenter(it)
        }

        // While the circle is off its radius is not updated, so it keeps the old radius until the
        // next setPosition after it is shown.
        if (accuracyCircleVisible) {
            circle?.radius = newPosition.accuracy.toDouble()
        }

        // Without a bearing the marker keeps its previous rotation.
        if (newPosition.hasBearing()) {
            marker?.rotation = newPosition.bearing
        }
    }

    override fun setVisible(visible: Boolean) {
        overlaysVisible = visible
        marker?.isVisible = visible
        // When the accuracy circle is turned off, setVisible(true) leaves it hidden.
        if (accuracyCircleVisible) {
            circle?.isVisible = visible
        }
    }

    override fun updateDisplayRule(displayRule: MPDisplayRule?) {
        // A null rule keeps the previous rule and styling.
        if (displayRule == null) return

        this.displayRule = displayRule

        if (initialized) {
            // Each value is null when the circle already matches the rule. For example, a stroke
            // width of 2f on both sides gives null, so no write happens.
            val newCircleStrokeWidth =
                if (circle?.strokeWidth != displayRule.polygonStrokeWidth) displayRule.polygonStrokeWidth else null
            val newCircleStrokeColor =
                if (circle?.strokeColor != convertColorInt(
                        displayRule.polygonStrokeColor,
                        displayRule.polygonStrokeOpacity
                    )
                ) {
                    convertColorInt(
                        displayRule.polygonStrokeColor,
                        displayRule.polygonStrokeOpacity
                    )
                } else null
            val newCircleFillColor =
                if (circle?.fillColor != convertColorInt(
                        displayRule.polygonFillColor,
                        displayRule.polygonFillOpacity
                    )
                ) {
                    convertColorInt(
                        displayRule.polygonFillColor,
                        displayRule.polygonFillOpacity
                    )
                } else null

            // All styling is applied inside this callback, so if the icon fails or yields no
            // bitmap, neither the icon nor the circle style changes.
            displayRule.getIconAsync { bitmap, e ->
                if (bitmap != null && e == null) {
                    marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    newCircleStrokeWidth?.let { circle?.strokeWidth = it }
                    newCircleStrokeColor?.let { circle?.strokeColor = it }
                    newCircleFillColor?.let { circle?.fillColor = it }
                }
            }
        }
    }

    /**
     * Will create a new circle and marker overlay that will be added to the map, if they don't already exist.
     * The overlays will be unique and will not replace other overlays in the map.
     */
    private fun createOverlays() {
        // The following creates google maps podel for the position overlays
        // Note that only the markeroptions and circleoptions can be changed
        // afterwards. the zindex is kept fixed.
        val location = mCurrentPosition.point?.latLng?.toLatLng()
        // A position without a point creates nothing and leaves initialized false.
        location?.let {
            val markerOptions = MarkerOptions()
                .position(it).zIndex(43000.0f).flat(true).visible(overlaysVisible)
                .anchor(0.5f, 0.5f)

            val circleOptions = CircleOptions()
                .center(it)
                .radius(mCurrentPosition.accuracy.toDouble())
                .visible(overlaysVisible && accuracyCircleVisible)
                .zIndex(42000.0f)

            // Cleared when the icon must load first, because the callback then adds the overlays.
            var showDefaultMapItems = true
            if (displayRule != null) {
                // With a visible icon, the overlays are added once the icon has been loaded
                if (displayRule?.isIconVisible == true) {
                    showDefaultMapItems = false
                    // The callback shares circleOptions, so the styling set below still applies.
                    // It adds overlays only once initialized is true, which is set at the end of
                    // this method.
                    displayRule?.getIconAsync { bitmap, e ->
                        addOverlaysWithIcon(markerOptions, this, circleOptions, bitmap, e)
                    }
                }

                displayRule?.polygonStrokeWidth?.let {
                    circleOptions.strokeWidth(displayRule?.polygonStrokeWidth!!)
                }
                // Stroke colour needs both a colour and an opacity, while fill only checks the
                // colour.
                if (displayRule?.polygonStrokeColor != null && displayRule?.polygonStrokeOpacity != null) {
                    convertColorInt(
                        displayRule!!.polygonStrokeColor,
                        displayRule!!.polygonStrokeOpacity
                    )?.let {
                        circleOptions.strokeColor(it)
                    }
                }
                if (displayRule?.polygonFillColor != null) {
                    convertColorInt(
                        displayRule!!.polygonFillColor,
                        displayRule!!.polygonFillOpacity
                    )?.let {
                        circleOptions.fillColor(it)
                    }
                }
            }
            if (showDefaultMapItems) {
                marker = map.addMarker(markerOptions)
                marker?.tag = "-<MIBD>-"  // SET AN INTERNAL TAG ON THE MARKER - DO NOT RENOMOVE!
                circle = map.addCircle(circleOptions)
            }

            initialized = true
        }
    }

    private fun addOverlaysWithIcon(
        markerOptions: MarkerOptions,
        presenter: PositionPresenter,
        circleOptions: CircleOptions,
        bitmap: Bitmap?,
        e: MIError?
    ) {
        // A null bitmap gives a null icon, which Google Maps draws as its default marker.
        markerOptions.icon(bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) })
        // Visibility is read again here, so setVisible calls made while the icon loaded take
        // effect.
        markerOptions.visible(overlaysVisible)
        circleOptions.visible(overlaysVisible && accuracyCircleVisible)
        // Overlays are added only after createOverlays has set initialized, and not after destroy.
        if (initialized && !destroyed) {
            // presenter is the instance that createOverlays passed in, so the fields set here are
            // the ones the setters use.
            presenter.marker = map.addMarker(markerOptions)
            presenter.marker?.tag = "-<MIBD>-"
            presenter.circle = map.addCircle(circleOptions)
        }
    }


}
