/*
 * Draws a route on a GoogleMap as a base polyline with optional start and end markers, and can
 * animate a second, highlighted polyline that grows along the same points. apply stores its
 * settings under a lock. It then, on the main thread, clears earlier drawings, adds the base line
 * and markers, and starts the shared ValueAnimator. Each animator frame calls onAnimationUpdate,
 * which builds the partial line on a background dispatcher and swaps it onto the map on the main
 * thread. clear cancels the animator and removes every map object this class added, while
 * moveCamera separately frames a list of points with a chosen tilt and bearing.
 */
package com.quadarix.googlemaps.internal

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.quadarix.core.MPCameraViewFitMode
import com.quadarix.core.MPFastSphericalUtils
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPPoint
import com.quadarix.core.MPViewModel
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.googlemaps.converters.toLatLngBounds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.SphericalUtil

internal class RouteRenderer(
    private val mMap: GoogleMap,
    activity: Context,
) : MPIRouteRenderer, ValueAnimator.AnimatorUpdateListener {

    /**
     * Base route line; while it is null, animation frames add no highlight overlay.
     */
    private var routePolyline: Polyline? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    var onMarkerClickedListener: MPIRouteRenderer.MPOnRouteMarkerClickedListener? = null

    /**
     * Highlight overlay, replaced by a new polyline on every animation frame.
     */
    private var animatedPolyline: Polyline? = null
    /**
     * Width in dp of the animated overlay only; apply sets it from lineGap, while the base line
     * uses apply's lineWidth argument.
     */
    private var lineWidth: Int = 0
    private var routeColor = Color.BLUE
    private var highlightColor: Int = Color.MAGENTA

    /**
     * Route shared with onAnimationUpdate, which reads it on every frame.
     */
    private var points: List<MPPoint> = arrayListOf()

    private var animated: Boolean = true
    /**
     * One animator reused across apply calls, running from 0 to 1; its value is the fraction of
     * the route length to highlight.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
    private var animationDuration: Long = 1000

    /**
     * Pixels per dp, used to turn dp widths into polyline widths.
     */
    private val density = activity.resources.displayMetrics.density

    override fun apply(points: List<MPPoint>,
                       primaryColor: Int,
                       secondaryColor: Int,
                       lineWidth: Int,
                       lineGap: Int,
                       animated: Boolean,
                       repeat: Boolean,
                       animationDuration: Long,
                       startModel: MPViewModel?,
                       endModel: MPViewModel?,
    ) {
        // The lock covers only the field writes; the launched block runs later on the main thread,
        // after the lock is released.
        synchronized(this) {
            this.animated = animated
            this.animationDuration = animationDuration
            this.points = points
            this.routeColor = primaryColor
            this.highlightColor = secondaryColor
            CoroutineScope(Dispatchers.Main).launch {
                // Removing earlier lines, markers and animator listeners first keeps repeated
                // calls from stacking drawings or listeners.
                clear()
                val polylineOptions = PolylineOptions().apply {
                    color(routeColor)
                    // Converts dp to whole pixels by truncating: width 3 at density 2.75 gives
                    // 8.25, drawn as 8.
                    width((lineWidth * density).toInt().toFloat())
                    geodesic(true)
                    endCap(RoundCap())
                    startCap(RoundCap())
                    // The base line sits below the animated overlay (30501), and both sit below
                    // the markers (41000).
                    zIndex(30500.0f)
                }
                points.forEach { geoPoint ->
                    polylineOptions.add(
                        LatLng(
                            geoPoint.lat,
                            geoPoint.lng
                        )
                    )
                }
                routePolyline = mMap.addPolyline(polylineOptions)
                routePolyline?.tag = "."
                if (startModel != null) {
                    startMarker?.remove()
                    startMarker = null
                    val markerOptions = MarkerOptions().apply {
                        icon(
                            BitmapDescriptorFactory.fromBitmap(startModel.image)
                        )
                        position(LatLng(startModel.anchor.lat, startModel.anchor.lng))
                        visible(true)
                        zIndex(41000f)
                        // Centers the start icon on the anchor position.
                        anchor(0.5f, 0.5f)
                    }
                    startMarker = mMap.addMarker(markerOptions)
                    startMarker?.tag = "START_MARKER"
                }
                if (endModel != null) {
                    endMarker?.remove()
                    endMarker = null
                    val markerOptions = MarkerOptions().apply {
                        icon(
                            BitmapDescriptorFactory.fromBitmap(endModel.image)
                        )
                        // The end marker sits on endModel's anchor.
                        position(LatLng(endModel.anchor.lat, endModel.anchor.lng))
                        visible(true)
                        zIndex(41000f)
                        // Places the point 10% across the icon's width and halfway down its height
                        // on the end position.
                        anchor(0.1f, 0.5f)
                    }
                    endMarker = mMap.addMarker(markerOptions)
                    endMarker?.tag = "END_MARKER"
                }

                if (this@RouteRenderer.animated) {
                    this@RouteRenderer.lineWidth = lineGap
                    animator.duration = this@RouteRenderer.animationDuration
                    // clear() removed all listeners just before this, so exactly one listener is
                    // registered per apply.
                    animator.addUpdateListener(this@RouteRenderer)
                    if (repeat) {
                        animator.repeatMode = ValueAnimator.RESTART
                        animator.repeatCount = ValueAnimator.INFINITE
                    } else {
                        // Because the animator is reused, a non-repeating call has to reset a
                        // count left at INFINITE by an earlier call.
                        animator.repeatCount = 0
                    }
                    animator.start()
                }
            }
        }
    }

    /**
     * Touches map objects, so it belongs on the main thread; apply calls it from its main-thread
     * coroutine.
     */
    override fun clear() {
        animator.removeAllUpdateListeners()
        animator.cancel()
        startMarker?.remove()
        endMarker?.remove()
        routePolyline?.remove()
        animatedPolyline?.remove()
        startMarker = null
        endMarker = null
        routePolyline = null
        animatedPolyline = null
    }

    /**
     * Fits the points' bounding box to find a zoom, then targets the box center with the chosen
     * tilt and bearing, either animating over durationMs or jumping there.
     */
    override fun moveCamera(
        points: List<MPPoint>,
        animate: Boolean,
        durationMs: Int,
        tilt: Float,
        fitMode: MPCameraViewFitMode,
        top: Int,
        bottom: Int,
        start: Int,
        end: Int,
    ) {
        // The bounding box is built by hand; with an empty list it keeps these infinities.
        var minLat = Double.POSITIVE_INFINITY
        var minLng = Double.POSITIVE_INFINITY
        var maxLat = Double.NEGATIVE_INFINITY
        var maxLng = Double.NEGATIVE_INFINITY

        points.forEach { point ->
            minLat = minLat.coerceAtMost(point.lat)
            minLng = minLng.coerceAtMost(point.lng)
            maxLat = maxLat.coerceAtLeast(point.lat)
            maxLng = maxLng.coerceAtLeast(point.lng)
        }

        val boundsArea = MPLatLngBounds(MPLatLng(minLat, minLng), MPLatLng(maxLat, maxLng))
        val builder: CameraPosition.Builder = CameraPosition.Builder()
        var bearing = mMap.cameraPosition.bearing
        // With zero or one point, the current bearing is kept whatever fitMode says.
        if (points.size > 1) {
            val spherical = MPFastSphericalUtils(points.first().lat)
            val firstPoint = points.first()
            // Takes the first point more than 1 unit from the start by
            // MPFastSphericalUtils.distance, falling back to the second point, so repeated points
            // at the start don't give a zero-length heading.
            val secondPoint = points.firstOrNull {
                spherical.distance(firstPoint.latLng, it.latLng) > 1
            } ?: points[1]
            val lastPoint = points.last()
            when (fitMode) {
                MPCameraViewFitMode.FIRST_STEP_ALIGNED -> bearing = spherical.bearing(
                    firstPoint.latLng,
                    secondPoint.latLng
                ).toFloat()

                MPCameraViewFitMode.START_TO_END_ALIGNED -> bearing = spherical.bearing(
                    firstPoint.latLng,
                    lastPoint.latLng
                ).toFloat()

                MPCameraViewFitMode.NORTH_ALIGNED -> bearing = 0f
            }
        }
        builder.apply {
            tilt(tilt)
            bearing(bearing)
        }

        if (bearing < 0) {
            mMap.setPadding(start, bottom, end, top)
        }

        // Saved so the fitting move below can be undone.
        val bearingPre = mMap.cameraPosition.bearing // degrees
        val tiltPre = mMap.cameraPosition.tilt // degrees
        val zoomPre = mMap.cameraPosition.zoom
        val targetPre = mMap.cameraPosition.target

        // Fit the bounds once to read the resulting zoom, then restore the previous camera
        val centerPadding = 200
        // The zoom comes from a temporary fit with 200 px of padding; only that zoom is kept.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                boundsArea.toLatLngBounds(),
                centerPadding,
            )
        )
        val fittedZoom = mMap.cameraPosition.zoom

        val cameraPos = CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .bearing(bearingPre)
                .target(targetPre)
                .tilt(tiltPre)
                .zoom(zoomPre)
                .build()
        )

        // Restores the saved camera so the visible change comes only from the final move or
        // animation.
        mMap.moveCamera(cameraPos)

        // The target is the bounding box center rather than the mean of the points; the zoom is
        // the one just measured.
        builder.target(boundsArea.toLatLngBounds().center).zoom(fittedZoom)

        if (animate) {
            mMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(builder.build()),
                durationMs,
                null,
            )
        } else {
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()))
        }

        // Set after the move, in left, top, right, bottom order from start, top, end and bottom.
        mMap.setPadding(start, top, end, bottom)
    }

    /**
     * Runs for each animator frame; the path is computed on Dispatchers.Default, and the map is
     * changed only inside the main-thread block.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        CoroutineScope(Dispatchers.Default).launch {
            val percentage = animation.animatedValue as Float
            val newOptions = PolylineOptions().apply {
                zIndex(30501.0f)
                width((lineWidth * density).toInt().toFloat())
                jointType(JointType.ROUND)
                endCap(RoundCap())
                startCap(RoundCap())
                color(highlightColor)
                geodesic(true)
            }

            // Works on a snapshot of the current points list.
            val currentPoints = ArrayList(points)

            // Calculate total route distance
            var totalDistance = 0.0
            var previousVertex: MPPoint? = null
            currentPoints.forEach { vertex ->
                if (previousVertex != null) {
                    totalDistance += previousVertex?.distanceTo(vertex)!!
                }
                previousVertex = vertex
            }
            // Example: segments of 100 and 300 give a total of 400, so at a percentage of 0.5 the
            // target is 200.
            val desiredDistance = percentage * totalDistance

            // Pick out the (partial) segments to include in the animated route,
            // based on the animation percentage.
            previousVertex = null
            var accumulatedDistance = 0.0
            for ((index, vertex) in currentPoints.withIndex()) {
                // The first vertex always starts the line, and at 1.0 every vertex is added
                // without interpolating.
                if (index == 0 || percentage == 1.0f) {
                    newOptions.add(LatLng(vertex.lat, vertex.lng))
                } else {
                    // There is a previous vertex, we may have to interpolate.
                    val oldVertex = currentPoints[index - 1]
                    val nextAccumulatedDistance = accumulatedDistance +
                            oldVertex.distanceTo(vertex)
                    // Continuing the example: after A to B the sum is 100, not past 200, so B is
                    // added; B to C reaches 400, so a point 100 along from B toward C ends the
                    // line.
                    if (nextAccumulatedDistance > desiredDistance) {
                        // We need to interpolate between current and previous vertices
                        val distance = desiredDistance - accumulatedDistance
                        val angle = oldVertex.angleBetween(vertex)
                        // Walks the remaining distance from the previous vertex along the heading
                        // given by angleBetween.
                        val latLng = SphericalUtil.computeOffset(LatLng(oldVertex.lat, oldVertex.lng),
                            distance, angle)
                        newOptions.add(latLng)
                        break
                    }
                    newOptions.add(LatLng(vertex.lat, vertex.lng))
                    accumulatedDistance = nextAccumulatedDistance
                }
            }

            withContext(Dispatchers.Main) {
                val currentRoutePolyline = routePolyline?.points
                // Skips drawing once clear() has dropped the base line, so frames that land after
                // clearing add nothing.
                if (currentRoutePolyline != null) {
                    // The new overlay is added before the old one is removed, so a highlight stays
                    // on screen between frames.
                    val polyline: Polyline = mMap.addPolyline(newOptions)
                    animatedPolyline?.remove()
                    animatedPolyline = polyline
                }
            }
        }
    }

    override fun setOnRouteMarkerClickedListener(listener: MPIRouteRenderer.MPOnRouteMarkerClickedListener?) {
        onMarkerClickedListener = listener
    }
}
