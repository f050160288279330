/*
 * Holds the Google Maps objects that draw one MPViewModel: a single marker, any number of polygons
 * and a single ground overlay. It also holds the pixel sizes used to build screen rectangles for
 * that marker. Construction picks a starting MarkerState and builds option objects, which
 * addMarker later turns into map objects. updateViewModel compares an incoming model with the
 * stored one and queues closures in the updates map, one per Updates key; doUpdate runs and clears
 * them on the UI thread. The marker state decides which bitmap createIconBitmap draws, which
 * anchor is used and which rectangle the rectangle methods return. The companion Utils holds color
 * parsing, anchor math and label drawing.
 */
package com.quadarix.googlemaps.internal

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting

import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Rectangle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.quadarix.core.MPConstants
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPFastSphericalUtils
import com.quadarix.core.MPMultiPolygonGeometry
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPolygonGeometry
import com.quadarix.core.MPViewModel
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toLatLngList
import com.quadarix.googlemaps.converters.toMPLatLng

import java.util.EnumMap

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ViewState(viewModel: MPViewModel) {
    /**
     * Captured once at construction, so id stays fixed even after updateViewModel replaces
     * viewModel; it is written as the tag of the marker and the ground overlay.
     */
    private val viewModelId = viewModel.id
    val id get() = viewModelId

    /**
     * LABEL_ONLY is a label without its icon, still placed to the right of where the icon would be
     * (see labelMarkerToRect and the negative anchor in createIconBitmap), while LABEL is a label
     * centered on the position.
     */
    enum class MarkerState {
        ICON_LABEL,
        ICON,
        LABEL,
        LABEL_ONLY,
        INVISIBLE
    }

    /**
     * The last applied model. updateViewModel compares each field against it and only replaces it
     * at the end, so every comparison there is old versus new; queued closures that read this
     * field see whatever model is stored when doUpdate runs.
     */
    var viewModel = viewModel

    /**
     * Filled by createPolygonOptions with one entry per polygon part; the ADD_POLYGON closure
     * turns each entry into a map polygon.
     */
    private val polygonOptions = ArrayList<PolygonOptions>()
    /**
     * Starts at Int.MAX_VALUE, so on the first updateViewModel call for a polygon model the floor
     * check differs for any ordinary floor index and the polygons are queued for creation;
     * afterwards it holds the floor index read from this.viewModel before that field is replaced.
     */
    private var floorIndex = Int.MAX_VALUE

    /**
     * The three sizes are set by updateSizes, which init calls, so they are initialized once
     * construction ends. markerSize is the icon and label laid out side by side.
     */
    private lateinit var markerSize: RectF
    private lateinit var iconSize: RectF
    private lateinit var labelSize: RectF

    /**
     * Stays null until addMarker or the ADD_MARKER closure adds the options to a map.
     */
    var marker: Marker? = null
        private set
    /**
     * Consumed and set to null by addMarker, so a second addMarker call adds no marker.
     */
    private var markerOptions: MarkerOptions? = null
    private var groundOverlayOptions: GroundOverlayOptions? = null
    internal var groundOverlay: GroundOverlay? = null
    /**
     * Bitmap rendered ahead of time by showLabel; updateIcon(true) reuses it instead of drawing
     * again.
     */
    internal var iconBitmap: Bitmap? = null
    internal val polygons = ArrayList<Polygon>()
    /**
     * Changed through applyMarkerState, except that createIconBitmap writes a fallback state
     * directly when the label is missing.
     */
    internal var markerState: MarkerState = MarkerState.INVISIBLE
        private set
    /**
     * Fractional anchor of the marker bitmap. createIconBitmap rewrites it for each state, and
     * createMarkerOptions and updateIcon read it only after calling createIconBitmap, so the
     * anchor always matches the bitmap just drawn.
     */
    internal var anchor = Pair(0.5f, 0.5f)

    /**
     * Being an EnumMap, it iterates in the declaration order of Updates. Writing a key a second
     * time replaces the pending closure, so only the last queued action of each kind runs.
     * Closures receive the model stored when doUpdate runs, not the one current when they were
     * queued.
     */
    @VisibleForTesting
    val updates: MutableMap<Updates, (viewModel: MPViewModel, map: GoogleMap) -> Unit> =
        EnumMap<Updates, (viewModel: MPViewModel, map: GoogleMap) -> Unit>(Updates::class.java)
    /**
     * A single animator shared by every position change, so only one move animation runs at a
     * time.
     */
    private val animator = ValueAnimator()

    /**
     * Declaration order is the order in which doUpdate runs the queued actions: objects are added
     * before visibility, anchor and style changes.
     */
    enum class Updates {
        ADD_MARKER,
        ADD_POLYGON,
        ADD_GROUNDOVERLAY,
        UPDATE_ICON,
        ICON_VISIBILITY,
        AREA_VISIBILITY,
        OVERLAY_VISIBILITY,
        MARKER_ANCHOR,
        AREA_FILL_COLOR,
        AREA_STROKE_COLOR,
        AREA_STROKE_WIDTH
    }

    /**
     * Picks the first state from the model. The updates map is declared above this block, so
     * applyMarkerState may already queue into it here. For example, opacity 0.5 with label ""
     * requests ICON_LABEL; applyMarkerState sees a blank label and falls back to ICON. If the
     * opacity is 0 and the label is null, no branch runs and the state stays INVISIBLE.
     */
    init {
        if (this.viewModel.propertyData.iconOpacity > 0 && this.viewModel.propertyData.label != null) {
            applyMarkerState(MarkerState.ICON_LABEL)
        } else if (this.viewModel.propertyData.iconOpacity > 0) {
            applyMarkerState(MarkerState.ICON)
        } else if (this.viewModel.propertyData.label != null) {
            applyMarkerState(MarkerState.LABEL)
        }
        // The state must be set before the options are built, because createMarkerOptions draws
        // its bitmap through createIconBitmap, which branches on markerState.
        if (this.viewModel.propertyData.hasMarker()) {
            createMarkerOptions()
        }
        if (this.viewModel.propertyData.hasPolygon()) {
            createPolygonOptions()
        }
        if (this.viewModel.propertyData.has2DModel()) {
            createGroundOverlayOptions()
        }

        // Sizes do not depend on the option objects, so this runs last.
        updateSizes(this.viewModel)
    }

    /**
     * The icon counts only when there is an image and the opacity is non-zero. The marker box is
     * the icon and the label side by side: a 24×24 icon and an 80×20 label give a width of 104 and
     * a height of 24.
     */
    private fun updateSizes(viewModel: MPViewModel) {
        val icon = viewModel.image
        iconSize = if (icon != null && viewModel.propertyData.iconOpacity != 0.0) {
            RectF(0f, 0f, icon.width.toFloat(), icon.height.toFloat())
        } else {
            RectF()
        }

        // The label box is measured only the first time. Callers that change the label must assign
        // labelSize before calling this, as updateViewModel does.
        if (!::labelSize.isInitialized) {
            labelSize = calcLabelRect(viewModel)
        }

        // Both values are non-null here, so these helpers reduce to a plain sum and a plain
        // maximum.
        val width = Utils.plusCoerceValue(iconSize.right, labelSize.right)
        val height = Utils.maxOrZero(iconSize.bottom, labelSize.bottom)
        markerSize = RectF(0f, 0f, width, height)
    }

    /**
     * Prefers the formatted label over the plain one. A null or blank text gives an empty RectF;
     * otherwise a full label bitmap, without an icon or badge, is drawn only to read its width and
     * height.
     */
    @VisibleForTesting
    fun calcLabelRect(viewModel: MPViewModel): RectF =
        (viewModel.propertyData.formattedLabel ?: viewModel.propertyData.label)
            ?.takeIf {
                it.isNotBlank()
            }
            ?.let {
                return@let Utils.drawLabel(
                    content = it,
                    icon = null,
                    showHalo = viewModel.isShowLabelHalo,
                    textSize = viewModel.labelTextSize,
                    textColor = viewModel.labelColor,
                    typeface = viewModel.labelTypeface,
                    badgeWidth = 0
                )
            }
            ?.let {
                RectF(0f, 0f, it.width.toFloat(), it.height.toFloat())
            } ?: RectF()

    /**
     * Adds whichever option objects exist and then drops them. The marker is built with
     * visible(false), so it stays hidden until an ICON_VISIBILITY action shows it.
     */
    fun addMarker(map: GoogleMap) {
        marker = markerOptions?.let { map.addMarker(it) }
        marker?.tag = id
        markerOptions = null

        groundOverlay = groundOverlayOptions?.let { map.addGroundOverlay(it) }
        groundOverlay?.tag = id
        groundOverlayOptions = null
    }

    @UiThread
    fun changeMarkerVisibility(show: Boolean) {
        marker?.isVisible = show
    }

    /**
     * Hides the marker at once. applyMarkerState also queues an equivalent hide for the next
     * doUpdate.
     */
    @UiThread
    fun hideMarkerInstantly() {
        applyMarkerState(MarkerState.INVISIBLE)
        marker?.isVisible = false
    }

    fun hideGroundOverlayInstantly() {
        groundOverlay?.isVisible = false
    }

    @UiThread
    fun hidePolygonInstantly() {
        polygons.forEach {
            it.isVisible = false
        }
    }

    /**
     * Reports the logical state only. It does not reflect the map marker's own isVisible flag.
     */
    fun isVisible() = markerState != MarkerState.INVISIBLE

    /**
     * Removes every map object this state created and empties the polygon lists.
     */
    fun destroy() {
        marker?.remove()
        marker = null
        polygons.forEach {
            it.remove()
        }
        polygons.clear()
        polygonOptions.clear()
        groundOverlay?.remove()
        groundOverlay = null
    }

    /**
     * Runs each pending closure with the current model and the map, then clears the map. Closures
     * that launch coroutines (UPDATE_ICON, ADD_POLYGON, ADD_GROUNDOVERLAY) finish their map work
     * after this returns.
     */
    @UiThread
    fun doUpdate(map: GoogleMap) {
        if (updates.isEmpty()) return
        for (value in updates.values) {
            value(viewModel, map)
        }
        updates.clear()
    }

    /**
     * Queues only the map changes that differ between the stored model and the new one, then
     * stores the new model. The final applyMarkerState(ICON_LABEL) re-derives the state from the
     * new model. For example, a marker set to LABEL_ONLY by hideIcon goes back to ICON_LABEL when
     * it has both an icon and a label.
     */
    fun updateViewModel(viewModel: MPViewModel) {
        // A marker is created at most once. Later models reuse it and only change its icon,
        // visibility or position.
        if (viewModel.propertyData.hasMarker() && marker == null) {
            createMarkerOptions()
            updates[Updates.ADD_MARKER] = { _, map ->
                this.marker = markerOptions?.let { map.addMarker(it) }
                marker?.tag = id
            }
        }
        // Polygons are rebuilt when the floor check differs or the geometry differs. The old
        // polygons are removed through a main-thread coroutine, while polygonOptions is cleared at
        // once so stale options are never added.
        if (viewModel.propertyData.hasPolygon() && (this.viewModel.anchor.floorIndex != floorIndex || viewModel.geometry != this.viewModel.geometry)) {
            CoroutineScope(Dispatchers.Main).launch {
                polygons.forEach {
                    it.remove()
                }
                polygons.clear()
            }
            polygonOptions.clear()
            // The options are rebuilt when doUpdate runs, from the model stored at that time. Each
            // polygon is added in its own main-thread coroutine, so the polygons list fills only
            // after doUpdate returns.
            updates[Updates.ADD_POLYGON] = { _, map ->
                createPolygonOptions()
                polygonOptions.forEach {
                    CoroutineScope(Dispatchers.Main).launch {
                        polygons.add(map.addPolygon(it))
                    }
                }
            }

            floorIndex = this.viewModel.anchor.floorIndex
        }
        // The overlay is recreated only for a non-null image id that differs from the current one;
        // a model that drops its image id keeps the existing overlay.
        if (viewModel.propertyData.model2DImageId != null &&
            viewModel.propertyData.model2DImageId != this.viewModel.propertyData.model2DImageId
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                groundOverlay?.remove()
            }
            updates[Updates.ADD_GROUNDOVERLAY] = { _, map ->
                createGroundOverlayOptions()
                groundOverlayOptions?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        groundOverlay = map.addGroundOverlay(it)
                        groundOverlay?.tag = id
                    }
                }
            }

        }
        // Queued only when the flag flips, so repeating the same value queues nothing.
        if (viewModel.propertyData.isModel2DVisibility != this.viewModel.propertyData.isModel2DVisibility) {
            if (viewModel.propertyData.isModel2DVisibility) {
                updates[Updates.OVERLAY_VISIBILITY] = { _, _ ->
                    groundOverlay?.isVisible = true
                }
            } else {
                updates[Updates.OVERLAY_VISIBILITY] = { _, _ ->
                    groundOverlay?.isVisible = false
                }
            }
        }

        // Any change to the icon id, the opacity or either label text triggers a redraw. Because
        // updateSizes keeps an existing labelSize, the label box is measured again here only when
        // the text itself changed.
        if (viewModel.iconId != this.viewModel.iconId || viewModel.propertyData.iconOpacity != this.viewModel.propertyData.iconOpacity ||
            viewModel.propertyData.label != this.viewModel.propertyData.label ||
            viewModel.propertyData.formattedLabel != this.viewModel.propertyData.formattedLabel
        ) {
            if (viewModel.propertyData.label != this.viewModel.propertyData.label || viewModel.propertyData.formattedLabel != this.viewModel.propertyData.formattedLabel) {
                labelSize = calcLabelRect(viewModel)
            }
            updateSizes(viewModel)

            updates[Updates.UPDATE_ICON] = { _, _ ->
                updateIcon(false)
            }
        }
        // A selected model is always queued as shown, even when its isVisible flag is false:
        // isVisible false and isSelected true takes the else branch and shows the marker.
        if (viewModel.propertyData.isVisible != this.viewModel.propertyData.isVisible || viewModel.isSelected) {
            if (!viewModel.propertyData.isVisible && !viewModel.isSelected) {
                updates[Updates.ICON_VISIBILITY] = { _, _ ->
                    changeMarkerVisibility(false)
                }
            } else {
                updates[Updates.ICON_VISIBILITY] = { _, _ ->
                    changeMarkerVisibility(true)
                }
            }
        }
        // The old anchor is captured now, while the closure reads the new anchor from the model
        // passed to it at doUpdate time.
        if (viewModel.anchor != this.viewModel.anchor) {
            val oldAnchor = this.viewModel.anchor
            updates[Updates.MARKER_ANCHOR] = { model, _ ->
                val newAnchor = model.anchor
                val curPos = if (animator.isRunning) {
                    // Listeners are removed before cancel and end. end() moves the animator to its
                    // final value and notifies listeners, which would snap the marker to the
                    // previous target; without listeners, the position read next is where the
                    // animation had actually reached.
                    animator.removeAllUpdateListeners()
                    animator.cancel()
                    animator.end()
                    this.marker?.position?.let {
                        MPPoint(it.latitude, it.longitude)
                    }
                } else {
                    null
                }

                val marker = this.marker
                if (newAnchor.floorIndex != oldAnchor.floorIndex) {
                    marker?.position = newAnchor.latLng.toLatLng()
                    marker?.zIndex = newAnchor.floorIndex.toFloat()
                } else if (curPos != null) {
                    animatePosition(newAnchor.latLng.toLatLng(), curPos.latLng.toLatLng())
                } else {
                    animatePosition(newAnchor.latLng.toLatLng(), oldAnchor.latLng.toLatLng())
                }
            }
        }


        // Queued only when the flag flips; the closure acts on whatever polygons exist when
        // doUpdate runs.
        if (viewModel.propertyData.isPolygonVisible != this.viewModel.propertyData.isPolygonVisible) {
            if (viewModel.propertyData.isPolygonVisible) {
                updates[Updates.AREA_VISIBILITY] = { _, _ ->
                    polygons.forEach {
                        it.isVisible = true
                    }
                }
            } else {
                updates[Updates.AREA_VISIBILITY] = { _, _ ->
                    polygons.forEach {
                        it.isVisible = false
                    }
                }
            }
        }

        // Style changes are queued only while the new model shows its polygons. A color change and
        // an opacity change share one key, and both closures read the color and the opacity from
        // the model at run time, so either one applies both values.
        if (viewModel.propertyData.isPolygonVisible) {
            if (viewModel.propertyData.fillColor != this.viewModel.propertyData.fillColor) {
                updates[Updates.AREA_FILL_COLOR] = { model, _ ->
                    polygons.forEach {
                        it.fillColor =
                            Utils.getColorInt(
                                model.propertyData.fillColor,
                                model.propertyData.fillOpacity.toFloat()
                            )
                    }
                }
            }
            if (viewModel.propertyData.fillOpacity != this.viewModel.propertyData.fillOpacity) {
                updates[Updates.AREA_FILL_COLOR] = { model, _ ->
                    polygons.forEach {
                        it.fillColor =
                            Utils.getColorInt(
                                model.propertyData.fillColor,
                                model.propertyData.fillOpacity.toFloat()
                            )
                    }
                }
            }
            if (viewModel.propertyData.strokeColor != this.viewModel.propertyData.strokeColor) {
                updates[Updates.AREA_STROKE_COLOR] = { model, _ ->
                    polygons.forEach {
                        it.strokeColor =
                            Utils.getColorInt(
                                model.propertyData.strokeColor,
                                model.propertyData.strokeOpacity.toFloat()
                            )
                    }
                }
            }
            if (viewModel.propertyData.strokeOpacity != this.viewModel.propertyData.strokeOpacity) {
                updates[Updates.AREA_STROKE_COLOR] = { model, _ ->
                    polygons.forEach {
                        it.strokeColor =
                            Utils.getColorInt(
                                model.propertyData.strokeColor,
                                model.propertyData.strokeOpacity.toFloat()
                            )
                    }
                }
            }
            // The stroke width is converted to a Float with no unit conversion.
            if (viewModel.propertyData.strokeWidth != this.viewModel.propertyData.strokeWidth) {
                updates[Updates.AREA_STROKE_WIDTH] = { model, _ ->
                    polygons.forEach {
                        it.strokeWidth = model.propertyData.strokeWidth.toFloat()
                    }
                }
            }
        }
        // The model is stored before the state is re-derived, because applyMarkerState reads
        // this.viewModel.
        this.viewModel = viewModel
        applyMarkerState(MarkerState.ICON_LABEL)
    }

    /**
     * Returns the marker's screen box around pos for the current state, as an R-tree rectangle.
     * Zero sizes are measured again first. Example for ICON_LABEL: markerSize is 104×24 and the
     * icon is 24 wide, so the anchor is 12/104 and the offset is (-12, -12); at pos (100, 200) the
     * box is (88, 188)–(192, 212), with the icon centered on pos and the label to its right.
     */
    @Throws(IllegalStateException::class)
    fun markerToRectangle(pos: Point): Rectangle {
        if (markerSize.width() == 0f || markerSize.height() == 0f) {
            updateSizes(viewModel)
        }
        return when (markerState) {
            MarkerState.ICON_LABEL -> {
                RectF(markerSize).apply {
                    offset(
                        -markerSize.width() *
                            Utils.calculateMarkerAnchor(
                                markerSize.width().toInt(),
                                iconSize.width().toInt(),
                                0.5f
                            ),
                        -(markerSize.height() * 0.5f)
                    )
                }
            }
            MarkerState.ICON -> {
                RectF(iconSize).apply {
                    offset(-iconSize.width() * 0.5f, -(iconSize.height() * 0.5f))
                }
            }
            MarkerState.LABEL -> {
                RectF(labelSize).apply {
                    offset(-(labelSize.width() * 0.5f), -(labelSize.height() * 0.5f))
                }
            }
            MarkerState.INVISIBLE -> RectF(0f, 0f, 0f, 0f)

            MarkerState.LABEL_ONLY -> {
                RectF(labelSize).apply {
                    offset(iconSize.width(), -(labelSize.height() * 0.5f))
                }
            }
        }.apply {
            // NaN edges, which come from a zero markerSize in calculateMarkerAnchor, and inverted
            // edges are logged and then thrown as IllegalStateException through error().
            offset(pos.x.toFloat(), pos.y.toFloat())
            var assertResult = true
            if (left.isNaN()) {
                MPDebugLog.LogE(this@ViewState.TAG, "Rect left is $left, which is not permitted")
                assertResult = false
            } else if (right.isNaN()) {
                MPDebugLog.LogE(this@ViewState.TAG, "Rect right is $right, which is not permitted")
                assertResult = false
            } else if (top.isNaN()) {
                MPDebugLog.LogE(this@ViewState.TAG, "Rect top is $top, which is not permitted")
                assertResult = false
            } else if (bottom.isNaN()) {
                MPDebugLog.LogE(this@ViewState.TAG, "Rect bottom is $bottom, which is not permitted")
                assertResult = false
            } else if (left > right) {
                MPDebugLog.LogE(this@ViewState.TAG, "Rect left ($left) is larger than right ($right), which is not permitted")
                assertResult = false
            } else if (top > bottom) {
                MPDebugLog.LogE(this@ViewState.TAG, "Rect top ($top) is larger than bottom ($bottom), which is not permitted")
                assertResult = false
            }
            if (!assertResult) {
                error("Marker is not in a valid state: $markerState, rect: ${toShortString()}")
            }
        }.run {
            Geometries.rectangle(left, top, right, bottom)
        }
    }

    /**
     * Gives the icon box centered on pos, but only in states that show an icon. It returns null
     * for the other states or when pos is null.
     */
    fun iconMarkerToRectF(pos: Point?): RectF? {
        if (pos == null) {
            return null
        }
        return when (markerState) {
            MarkerState.ICON_LABEL, MarkerState.ICON -> {
                RectF(iconSize).apply {
                    offset(-(iconSize.width() * 0.5f), -(iconSize.height() * 0.5f))
                }
            }
            else -> null
        }?.apply {
            offset(pos.x.toFloat(), pos.y.toFloat())
        }
    }

    /**
     * In ICON_LABEL and LABEL_ONLY, the label's left edge sits a full icon width to the right of
     * pos and is centered vertically; in LABEL the label is centered on pos. Other states, or a
     * null pos, give null.
     */
    fun labelMarkerToRect(pos: Point?): RectF? {
        if (pos == null) {
            return null
        }
        return when (markerState) {
            MarkerState.ICON_LABEL, MarkerState.LABEL_ONLY -> {
                RectF(labelSize).apply {
                    offset(iconSize.width(), -(labelSize.height() * 0.5f))
                }
            }
            MarkerState.LABEL -> {
                RectF(labelSize).apply {
                    offset(-(labelSize.width() * 0.5f), -(labelSize.height() * 0.5f))
                }
            }
            else -> null
        }?.apply {
            offset(pos.x.toFloat(), pos.y.toFloat())
        }
    }

    /**
     * The closure reads isPolygonVisible when doUpdate runs, so it applies the latest model's
     * value.
     */
    fun resetPolygon() {
        if (viewModel.propertyData.hasPolygon()) {
            updates[Updates.AREA_VISIBILITY] = { _, _ ->
                polygons.forEach {
                    it.isVisible = viewModel.propertyData.isPolygonVisible
                }
            }
        }
    }

    /**
     * Derives the state from the model and always queues a visibility action. A label alone wins
     * over an icon alone; with neither, applyMarkerState queues a hide itself, and the assignment
     * below replaces it with an equivalent hide.
     */
    fun resetMarker() {
        val icon = viewModel.propertyData.iconOpacity
        if (icon > 0 && !viewModel.propertyData.label.isNullOrBlank()) {
            applyMarkerState(MarkerState.ICON_LABEL)
            updates[Updates.ICON_VISIBILITY] = { _, _ ->
                changeMarkerVisibility(
                    true
                )
            }
        } else if (!viewModel.propertyData.label.isNullOrBlank()) {
            applyMarkerState(MarkerState.LABEL)
            updates[Updates.ICON_VISIBILITY] = { _, _ ->
                changeMarkerVisibility(
                    true
                )
            }
        } else if (viewModel.propertyData.iconOpacity > 0) {
            applyMarkerState(MarkerState.ICON)

            updates[Updates.ICON_VISIBILITY] = { _, _ ->
                changeMarkerVisibility(
                    true
                )
            }
        } else {
            applyMarkerState(MarkerState.INVISIBLE)
            updates[Updates.ICON_VISIBILITY] = { _, _ ->
                changeMarkerVisibility(
                    false
                )
            }
        }
    }

    /**
     * Adds the label back to states that lack it. INVISIBLE becomes LABEL or ICON_LABEL depending
     * on the opacity, ICON becomes ICON_LABEL, and the label states are left as they are. The icon
     * is then redrawn from scratch.
     */
    fun resetLabel() {
        val name = viewModel.propertyData.label
        if (markerState == MarkerState.INVISIBLE && !name.isNullOrBlank()) {
            if (viewModel.propertyData.iconOpacity == 0.0) {
                applyMarkerState(MarkerState.LABEL)
            } else {
                applyMarkerState(MarkerState.ICON_LABEL)
            }
        } else if (markerState == MarkerState.ICON && !name.isNullOrBlank()) {
            applyMarkerState(MarkerState.ICON_LABEL)
        }
        updateSizes(viewModel)
        updates[Updates.UPDATE_ICON] = { _, _ -> updateIcon(false) }
    }

    /**
     * Does nothing for a model without an image id. Otherwise the closure reads the visibility
     * flag when doUpdate runs.
     */
    fun resetGroundOverlay() {
        if (viewModel.propertyData.model2DImageId != null) {
            updates[Updates.OVERLAY_VISIBILITY] = { _, _ ->
                groundOverlay?.isVisible = viewModel.propertyData.isModel2DVisibility
            }
        }
    }

    /**
     * Showing turns INVISIBLE into LABEL (even when the icon opacity is positive) and ICON into
     * ICON_LABEL. Hiding drops the label, and ICON is left unchanged. The bitmap is drawn now on
     * the calling thread, and the queued UPDATE_ICON reuses it through updateIcon(true).
     */
    fun showLabel(show: Boolean) {
        if (show) {
            val name = viewModel.propertyData.label
            if (markerState == MarkerState.INVISIBLE && !name.isNullOrBlank()) {
                applyMarkerState(MarkerState.LABEL)
            } else if (markerState == MarkerState.ICON && !name.isNullOrBlank()) {
                applyMarkerState(MarkerState.ICON_LABEL)
            }
        } else {
            when (markerState) {
                MarkerState.LABEL, MarkerState.LABEL_ONLY -> {
                    applyMarkerState(MarkerState.INVISIBLE)
                }
                MarkerState.ICON_LABEL -> {
                    applyMarkerState(MarkerState.ICON)
                }
                else -> {}
            }
        }
        iconBitmap = createIconBitmap()
        updateSizes(viewModel)
        updates[Updates.UPDATE_ICON] = { _, _ -> updateIcon(true) }
    }

    /**
     * Draws on the IO dispatcher and touches the marker only on Main. The anchor is read after
     * createIconBitmap has set it; the info window sits at the anchor's x and at the top edge of
     * the bitmap.
     */
    fun updateIcon(drawn: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // Reuse the bitmap drawn beforehand when asked to, otherwise render it now
            val bitmap = if (drawn) iconBitmap ?: createIconBitmap() else createIconBitmap()
            withContext(Dispatchers.Main) {
                marker?.setIcon(bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) })
                marker?.setAnchor(anchor.first, anchor.second)
                marker?.setInfoWindowAnchor(anchor.first, 0.0f)
            }
        }
    }

    /**
     * Falls back to INVISIBLE through applyMarkerState when the label is blank.
     */
    fun hideIcon() {
        applyMarkerState(MarkerState.LABEL_ONLY)
        updates[Updates.UPDATE_ICON] = { _, _ -> updateIcon(false) }
    }

    fun hideMarker() {
        applyMarkerState(MarkerState.INVISIBLE)
        updates[Updates.ICON_VISIBILITY] = { _, _ -> changeMarkerVisibility(false) }
    }

    /**
     * The z-index is round(diff % lower + lower) with diff = upper - area. When diff is not
     * negative the result lies between lower and twice lower, so a smaller area gives a higher z
     * within one wrap. If lower were 100 and upper 200, an area of 30 would give 170 % 100 + 100 =
     * 170.
     */
    private fun createGroundOverlayOptions() {
        val zIndex = MPConstants.ZINDEX_RANGE_FOR_2D_MODELS.let { zIndexRange ->
            val diff = zIndexRange.upper - viewModel.geometry.area
            kotlin.math.round(diff % zIndexRange.lower + zIndexRange.lower).toFloat()
        }
        // The overlay is placed at the model's anchor with its width and height in meters, rotated
        // by the bearing, and it is clickable.
        groundOverlayOptions = GroundOverlayOptions().apply {
            bearing(viewModel.propertyData.model2DBearing.toFloat())
            position(
                LatLng(viewModel.anchor.lat, viewModel.anchor.lng),
                viewModel.propertyData.model2DWidthMeters.toFloat(),
                viewModel.propertyData.model2DHeightMeters.toFloat()
            )
            zIndex(zIndex)
            image(BitmapDescriptorFactory.fromBitmap(viewModel.model2DImage))
            clickable(true)
        }
    }

    /**
     * Draws the marker bitmap for the current state and sets anchor to match it. It returns null
     * whenever the model has no image, even in the label states. A missing label downgrades the
     * state directly (ICON_LABEL to ICON, either label state to INVISIBLE) and redraws.
     */
    internal fun createIconBitmap(): Bitmap? {
        val icon = viewModel.image ?: return null
        return when (markerState) {
            MarkerState.ICON_LABEL -> {
                val name = viewModel.propertyData.formattedLabel
                    ?: viewModel.propertyData.label ?: run {
                        markerState = MarkerState.ICON
                        return createIconBitmap()
                    }
                Utils.drawLabel(
                    name,
                    icon,
                    viewModel.isShowLabelHalo,
                    viewModel.labelTextSize,
                    viewModel.labelColor,
                    viewModel.labelTypeface,
                    viewModel.propertyData.badgeWidth.toInt()
                ).apply {
                    // Puts the anchor at the icon's center within the wider bitmap. A 104 px
                    // bitmap with a 24 px icon gives 12/104, about 0.115.
                    anchor = Pair(
                        Utils.calculateMarkerAnchor(width, icon.width, 0.5f),
                        0.5f
                    )
                }
            }
            MarkerState.ICON -> {
                anchor = Pair(0.5f, 0.5f)
                icon
            }
            MarkerState.LABEL, MarkerState.LABEL_ONLY -> {
                val name = viewModel.propertyData.formattedLabel
                    ?: viewModel.propertyData.label ?: run {
                        markerState = MarkerState.INVISIBLE
                        return createIconBitmap()
                    }
                Utils.drawLabel(
                    name,
                    null,
                    viewModel.isShowLabelHalo,
                    viewModel.labelTextSize,
                    viewModel.labelColor,
                    viewModel.labelTypeface,
                    0
                ).apply {
                    // For LABEL_ONLY the x anchor is negative. A label 80 px wide with a 24 px
                    // icon gives -12/80 = -0.15, which puts the anchor 12 px left of the bitmap,
                    // so the label starts where it would follow a centered icon.
                    anchor = Pair(
                        if (markerState == MarkerState.LABEL_ONLY) {
                            -Utils.calculateMarkerAnchor(width, icon.width, 0.5f)
                        } else {
                            0.5f
                        },
                        0.5f
                    )
                }
            }
            MarkerState.INVISIBLE -> null
        }
    }

    /**
     * Runs a one-second animation of the fraction from 0 to 1 on the shared animator.
     */
    private fun animatePosition(startLatLng: LatLng, endLatLng: LatLng) {
        animator.apply {
            // The update listener receives (endLatLng, startLatLng), which reverses this method's
            // parameter names. Each call replaces the previous listener on the shared animator.
            removeAllUpdateListeners()
            addUpdateListener { updateAnimatedPosition(endLatLng, startLatLng, it) }
            setFloatValues(0.0f, 1.0f)
            duration = 1000
        }
        animator.start()
    }

    /**
     * Moves the marker to the spherical interpolation between the two points at the current
     * animated fraction.
     */
    private fun updateAnimatedPosition(
        startLatLng: LatLng,
        endLatLng: LatLng,
        animation: ValueAnimator
    ) {
        val f = animation.animatedFraction
        val mpLatLng = MPFastSphericalUtils.interpolate(
            startLatLng.toMPLatLng(),
            endLatLng.toMPLatLng(),
            f.toDouble()
        )
        marker?.position = mpLatLng.toLatLng()
    }

    /**
     * Sets the requested state, falling back when the needed content is missing: ICON_LABEL falls
     * to ICON or LABEL, and those fall to INVISIBLE. Only INVISIBLE queues a visibility action;
     * for other states the caller must queue the redraw or show. For example, opacity 0 with label
     * "" walks ICON_LABEL → LABEL → INVISIBLE and queues a hide.
     */
    private fun applyMarkerState(state: MarkerState) {
        when (state) {
            MarkerState.ICON_LABEL -> {
                if (
                    viewModel.propertyData.iconOpacity > 0 &&
                    !viewModel.propertyData.label.isNullOrBlank()
                ) {
                    markerState = MarkerState.ICON_LABEL
                } else {
                    applyMarkerState(
                        if (viewModel.propertyData.iconOpacity > 0) {
                            MarkerState.ICON
                        } else {
                            MarkerState.LABEL
                        }
                    )
                }
            }
            MarkerState.ICON -> {
                if (viewModel.propertyData.iconOpacity > 0) {
                    markerState = MarkerState.ICON
                } else {
                    applyMarkerState(MarkerState.INVISIBLE)
                }
            }
            MarkerState.LABEL -> {
                if (!viewModel.propertyData.label.isNullOrBlank()) {
                    markerState = MarkerState.LABEL
                } else {
                    applyMarkerState(MarkerState.INVISIBLE)
                }
            }
            MarkerState.INVISIBLE -> {
                markerState = MarkerState.INVISIBLE
                updates[Updates.ICON_VISIBILITY] = { _, _ ->
                    changeMarkerVisibility(
                        false
                    )
                }
            }
            MarkerState.LABEL_ONLY -> {
                if (!viewModel.propertyData.label.isNullOrBlank()) {
                    markerState = MarkerState.LABEL_ONLY
                } else {
                    applyMarkerState(MarkerState.INVISIBLE)
                }
            }
        }
    }

    /**
     * Builds a hidden marker with the same z-index formula, using the range for location markers.
     * In the builder chain, icon(createIconBitmap()) runs before anchor(...), so the anchor read
     * there is the one just computed for this bitmap.
     */
    private fun createMarkerOptions() {
        val zIndex = MPConstants.ZINDEX_RANGE_FOR_LOCATION_MARKERS.let { zIndexRange ->
            val diff = zIndexRange.upper - viewModel.geometry.area
            kotlin.math.round(diff % zIndexRange.lower + zIndexRange.lower).toFloat()
        }
        markerOptions = MarkerOptions()
            .visible(false)
            .icon(createIconBitmap()?.let { BitmapDescriptorFactory.fromBitmap(it) })
            .position(viewModel.anchor.latLng.toLatLng())
            .zIndex(zIndex)
            .title(viewModel.propertyData.label)
            .anchor(anchor.first, anchor.second)
            .infoWindowAnchor(anchor.first, 0.0f)
    }

    /**
     * The first ring of each polygon is the outline and the other rings become holes. A
     * multi-polygon yields one PolygonOptions per part, skipping parts with no rings. All parts
     * take their z-index from the area of the whole geometry, so they share one z-index. Every
     * polygon starts hidden and not clickable.
     */
    private fun createPolygonOptions() {
        polygonOptions.clear()
        val geom = viewModel.geometry
        if (geom is MPPolygonGeometry) {
            val polys = geom.gmsPath
            if (polys.isEmpty()) return
            val zIndex = MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.let { zIndexRange ->
                val diff = zIndexRange.upper - viewModel.geometry.area
                kotlin.math.round(diff % zIndexRange.lower + zIndexRange.lower).toFloat()
            }

            PolygonOptions()
                .visible(false)
                .addAll(polys[0].toLatLngList())
                .fillColor(
                    Utils.getColorInt(
                        viewModel.propertyData.fillColor,
                        viewModel.propertyData.fillOpacity.toFloat()
                    )
                )
                .strokeColor(
                    Utils.getColorInt(
                        viewModel.propertyData.strokeColor,
                        viewModel.propertyData.strokeOpacity.toFloat()
                    )
                )
                .strokeWidth(viewModel.propertyData.strokeWidth.toFloat())
                .zIndex(zIndex)
                .clickable(
                    false
                ).apply {
                    polys.drop(1).forEach {
                        addHole(it.toLatLngList())
                    }
                }
                .also {
                    polygonOptions.add(it)
                }
        }

        if (geom is MPMultiPolygonGeometry) {
            geom.toMPPolygonGeometries().forEach {
                val polys = it.gmsPath
                if (polys.isEmpty()) return@forEach
                val zIndex = MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS.let { zIndexRange ->
                    val diff = zIndexRange.upper - viewModel.geometry.area
                    kotlin.math.round(diff % zIndexRange.lower + zIndexRange.lower).toFloat()
                }

                PolygonOptions()
                    .visible(false)
                    .addAll(polys[0].toLatLngList())
                    .fillColor(
                        Utils.getColorInt(
                            viewModel.propertyData.fillColor,
                            viewModel.propertyData.fillOpacity.toFloat()
                        )
                    )
                    .strokeColor(
                        Utils.getColorInt(
                            viewModel.propertyData.strokeColor,
                            viewModel.propertyData.strokeOpacity.toFloat()
                        )
                    )
                    .strokeWidth(viewModel.propertyData.strokeWidth.toFloat())
                    .zIndex(zIndex)
                    .clickable(
                        false
                    ).apply {
                        polys.drop(1).forEach {
                            addHole(it.toLatLngList())
                        }
                    }
                    .also {
                        polygonOptions.add(it)
                    }
            }
        }
    }

    companion object Utils {
        @ColorInt
        fun getColorInt(color: String, opacity: Float) = try {
            setAlphaComponent(
                Color.parseColor(color),
                (255 * opacity).roundToInt()
            )
        } catch (e: IllegalArgumentException) {
            if (MPDebugLog.isDeveloperMode()) MPDebugLog.LogE("ViewState", "Was not able to parse color $color")
            0
        }

        /**
         * Returns, as a fraction of markerSize, the point iconSize × anchor, plus 5 px when
         * includeMargin is set. A 24 px icon in a 104 px marker with anchor 0.5 gives 12/104. A
         * markerSize of 0 yields Infinity or NaN.
         */
        fun calculateMarkerAnchor(
            markerSize: Int,
            iconSize: Int,
            anchor: Float,
            includeMargin: Boolean = false
        ) = (iconSize * anchor + (if (includeMargin) 5 else 0)) / markerSize

        @ColorInt
        fun setAlphaComponent(@ColorInt color: Int, @IntRange(from = 0x0, to = 0xFF) alpha: Int): Int {
            require(!(alpha < 0 || alpha > 255)) { "alpha must be between 0 and 255." }
            return color and 0x00ffffff or (alpha shl 24)
        }

        /**
         * Adds the two values when both exist; otherwise returns whichever is non-null, or 0 when
         * both are null.
         */
        fun plusCoerceValue(f1: Float?, f2: Float?): Float {
            return if (f1 != null && f2 != null) {
                return f1 + f2
            } else {
                return f1 ?: f2 ?: 0f
            }
        }

        /**
         * Same null rule as plusCoerceValue, but takes the larger value when both exist.
         */
        fun maxOrZero(f1: Float?, f2: Float?): Float {
            return if (f1 != null && f2 != null) {
                return maxOf(f1, f2)
            } else {
                return f1 ?: f2 ?: 0f
            }
        }

        /**
         * Trims each line, measures the text, and draws it into a new ARGB bitmap, with the
         * optional icon at the left and the text starting 5 px after it. The bitmap width is text
         * width + 5 + icon width, so it is never 0. A single line takes the height of iconRect;
         * several lines take line count × line height + descent, at least the icon height when
         * there is one.
         */
        fun drawLabel(
            content: String,
            icon: Bitmap?,
            showHalo: Boolean,
            textSize: Int,
            textColor: String,
            typeface: Typeface,
            badgeWidth: Int
        ): Bitmap {
            val paint = Paint().apply {
                alpha = 0xFF
                this.textSize = MapRenderer.getInPixels(textSize).toFloat()
                // The final color comes from the getColorInt call in the next apply, at full
                // opacity.
                this.color = Color.parseColor(textColor)
                isFakeBoldText = true
                isAntiAlias = true
                if (showHalo) {
                    // The halo is a white shadow of radius 5 with no offset, drawn behind the
                    // glyphs.
                    setShadowLayer(5f, 0.0f, 0.0f, android.graphics.Color.WHITE)
                }
                this.typeface = typeface
            }.apply { color = getColorInt(textColor, 1.0f) }

            val textContent = StringBuilder()
            val lines = content.split("\n")

            for (i in lines.indices) {
                val line = lines[i]

                // Characters at or below ' ' count as whitespace at either end. For example, "
                // Hall A \t" becomes "Hall A". An empty line leaves endPosition at -1, skips the
                // loop and yields "".
                var startPosition: Int = 0
                var endPosition: Int = line.length - 1
                var firstNonWhitespacedCharFound: Boolean = false

                // Remove whitespace around text
                while (startPosition <= endPosition) {
                    val currentChar: Char = if (!firstNonWhitespacedCharFound) line[startPosition] else line[endPosition]
                    val isWhiteSpace = currentChar <= ' '
                    if (!firstNonWhitespacedCharFound) {
                        if (isWhiteSpace) {
                            startPosition++
                        } else {
                            firstNonWhitespacedCharFound = true
                        }
                    } else {
                        if (isWhiteSpace) {
                            endPosition--
                        } else {
                            break
                        }
                    }
                }

                val res = line.substring(startPosition, endPosition + 1)
                textContent.append(res)

                if (i != lines.size - 1) {
                    textContent.append("\n")
                }
            }
            val txt = textContent.toString()
            // For several lines only the widest line's bounds are kept. Their height covers that
            // single line, which is why the multiline height is computed separately below.
            val bounds = txt.split("\n").run {
                val isMultiline = this.size > 1
                if (isMultiline) {
                    val maxWidth = Rect()
                    forEach {
                        Rect().also { res ->
                            paint.getTextBounds(
                                it,
                                0,
                                it.length,
                                res
                            )
                        }.apply {
                            if (this.width() > maxWidth.width()) {
                                maxWidth.set(this)
                            }
                        }
                    }
                    maxWidth
                } else {
                    Rect().apply { paint.getTextBounds(txt, 0, txt.length, this) }
                }
            }
            // The text box sits 5 px right of the icon and is as tall as the larger of the icon
            // and the text. Without an icon it starts at 0 and is 5 px wider than the text.
            val iconRect = icon?.let {
                return@let Rect(
                    it.width + 5,
                    0,
                    it.width + bounds.width() + 5,
                    it.height.coerceAtLeast(bounds.height())
                )
            }
                ?: Rect(
                    0,
                    0,
                    bounds.width() + 5,
                    bounds.height()
                )
            // The line height from the font's ascent and descent; each further line's baseline
            // moves down by this much.
            val textDiff = (paint.descent() - paint.ascent()).toInt()
            val isMultiline = lines.size > 1
            val calculatedHeight = (if (isMultiline && icon != null) icon.height.coerceAtLeast(
                lines.size * textDiff + paint.descent().toInt()
            ) else if (isMultiline) paint.descent().toInt() + lines.size * textDiff
            else iconRect.height())
            // A computed height of 0 is raised to 1, since Bitmap.createBitmap rejects zero
            // dimensions.
            val output = Bitmap.createBitmap(
                bounds.width() + 5 + (icon?.width ?: 0),
                if (calculatedHeight == 0) 1 else calculatedHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            // Just make sure that the text and icon is centered vertically.
            val textX = iconRect.exactCenterX() - bounds.exactCenterX()
            var origin = iconRect.exactCenterY() - bounds.exactCenterY()
            if (isMultiline) {
                txt.split("\n").forEach {
                    canvas.drawText(
                        it,
                        textX,
                        origin,
                        paint
                    )
                    origin += textDiff
                }
            } else {
                // A single line is shifted left by half the badge width.
                canvas.drawText(
                    txt,
                    textX - badgeWidth / 2,
                    origin,
                    paint
                )
            }
            if (icon != null) {
                // A single line puts the icon at the top. For several lines origin has already
                // moved past the last line, so the icon's top is derived from that final baseline
                // minus the first line's offset.
                val top = if (isMultiline) (origin / 2) - (iconRect
                    .exactCenterY() - bounds.exactCenterY()) else 0f
                canvas
                    .drawBitmap(
                        icon,
                        0f,
                        top,
                        paint
                    )
            }

            return output
        }
    }
}
