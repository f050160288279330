/*
 * Draws a list of view models onto a GoogleMap as markers, polygons, labels and ground overlays,
 * plus one highlight polygon for the selected model. For each call, renderLocations hides models
 * missing since the last call and updates the selection. It then starts parallel tasks that update
 * view states, resolve marker collisions and add markers for new models, and blocks on lock
 * conditions until their completion flags are set. Last it applies each view state on the main
 * thread, waits for the hide flags, and resets all flags for the next call. Collision handling
 * places visible markers' screen rectangles in an R-tree and queries it once per model, with the
 * selected model first, then smaller areas, then ids.
 */
package com.quadarix.googlemaps.internal

import android.graphics.Point
import android.graphics.RectF
import androidx.annotation.AnyThread
import com.github.davidmoten.rtree.Entry
import com.github.davidmoten.rtree.geometry.Rectangle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.quadarix.core.MPClusterViewModel
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPLocationViewModel
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPPolygonGeometry
import com.quadarix.core.MPViewModel
import com.quadarix.googlemaps.MPProjection
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toLatLngList
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.davidmoten.rtree.Entries
import com.github.davidmoten.rtree.RTree
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * The MapRenderer class provides renderer interface implementation
 * class reflecting the latest rendering cycle of all objects displayed on the map surface
 *
 * @constructor
 * creates an instance of MapRenderer class
 *
 * @param mMap GoogleMap reference
 * @param provider MapProvider reference
 */
internal class MapRenderer(mMap: GoogleMap, provider: MapProvider) {

    /**
     * screenDensity lives in the companion, so every renderer shares it and the most recently
     * constructed renderer's provider sets it.
     */
    companion object {
        private var screenDensity: Float? = 1f

        /**
         * Multiplies by the density and truncates toward zero: 10 dp at density 2.5 gives 25 px, 3
         * dp gives 7.5 and so 7 px. The non-null assertion throws if the provider reported a null
         * density.
         */
        internal fun getInPixels(uiValueInDp: Int): Int {
            return (screenDensity!! * uiValueInDp).toInt()
        }
    }

    /**
     * Set by clear(); renderLocations checks it between stages and, when set, empties its caches
     * instead of keeping the new list.
     */
    private var destroyed = false
    private val map = mMap
    /**
     * Models of the previous completed render; renderLocations subtracts the new list from it to
     * find models to hide.
     */
    private var viewModels: List<MPViewModel> = mutableListOf<MPViewModel>()
    /**
     * Keyed by model id and read and written from both Main and Default coroutines, hence a
     * concurrent map.
     */
    internal val viewStates = ConcurrentHashMap<String, ViewState>()
    /**
     * Screen position of each model's anchor under the current projection, filled by
     * sortMarkerIcons and read by the collision resolvers.
     */
    private val screenPoints = HashMap<String, Point>()
    /**
     * readyCondition is signalled when updatesDone or markersDone is set; hideCondition covers
     * hidePrepared and hideDone.
     */
    internal val lock = ReentrantLock()
    private val readyCondition = lock.newCondition()
    internal val hideCondition = lock.newCondition()

    /**
     * Each flag is set true under the lock by its worker and reset to false at the end of
     * renderLocations, so one call's signals cannot satisfy the next call's waits.
     */
    private val updatesDone = AtomicBoolean(false)
    private val markersDone = AtomicBoolean(false)
    internal val hidePrepared = AtomicBoolean(false)
    private val hideDone = AtomicBoolean(false)

    /**
     * Rebuilt from scratch on every sortMarkerIcons run; only visible markers with an anchor are
     * in it.
     */
    private var spatialIndex: RTree<MPViewModel, Rectangle> = RTree.create()
    private var currentViewModels: MutableList<MPViewModel> = mutableListOf()
    private var selectedViewModel: MPViewModel? = null
    private lateinit var currentProjection: Projection
    private var rendererConfig: MPMapRendererConfig? = null
    /**
     * Highlight polygon for the selected model; it is only added and removed on the main thread.
     */
    internal var selectionPolygon: Polygon? = null

    init {
        screenDensity = provider.screenDensity
    }

    /**
     * A null model removes the highlight and clears the selection. The same model (by equals)
     * returns early, keeping the existing polygon. Any other model removes the old polygon and
     * draws a new one.
     */
    private suspend fun updateSelection(mpViewModel: MPViewModel?, config: MPMapRendererConfig) {
        if (null == mpViewModel) {
            // No model to highlight - clear selection if present
            if (null != selectionPolygon) {
                withContext(Dispatchers.Main) {
                    selectionPolygon?.remove()
                }
                selectionPolygon = null
            }
            selectedViewModel = null

        } else {
            if (mpViewModel == selectedViewModel) {
                // Sanity - don't re render if same model is already selected
                return
            }
            withContext(Dispatchers.Main) {
                selectionPolygon?.remove()
            }
            drawSelection(mpViewModel, config)
            selectedViewModel = mpViewModel
        }
    }

    /**
     * Only polygon geometry yields options: any other geometry leaves options null, so the
     * existing highlight is removed and selectionPolygon becomes null. An empty path list returns
     * from the whole method, because run is inline, and leaves any current highlight untouched.
     * Every display-rule value used below must be non-null or the assertions throw.
     */
    private suspend fun drawSelection(mpViewModel: MPViewModel, config: MPMapRendererConfig) {
        val geometry = mpViewModel.geometry as? MPPolygonGeometry?
        val options = geometry?.run {
            val polygon = gmsPath
            if (polygon.isEmpty()) {
                return
            }

            // The first path is the outer ring; the fill and stroke colours are combined with
            // their opacities, and the polygon sits at z-index 20000 and ignores clicks.
            with(config.selectionDisplayRule) {
                PolygonOptions()
                    .visible(true)
                    .addAll(polygon[0].toLatLngList())
                    .fillColor(Utils.convertColorInt(polygonFillColor!!, polygonFillOpacity!!)!!)
                    .strokeColor(Utils.convertColorInt(polygonStrokeColor!!, polygonStrokeOpacity!!)!!)
                    .strokeWidth(polygonStrokeWidth!!)
                    .zIndex(20000f)
                    .clickable(false)
                    .apply {
                        // Remaining paths of the polygon are added as holes
                        polygon.drop(1).forEach {
                            addHole(it.toLatLngList())
                        }
                    }
            }
        }

        // Removing again here on Main keeps a single highlight on the map even if one was added
        // since updateSelection removed it.
        withContext(Dispatchers.Main) {
            selectionPolygon?.remove()
            selectionPolygon = options?.run {
                map.addPolygon(this)
            }
        }
    }

    /**
     * Only marks the renderer and destroys each view state; the caches are emptied at the end of
     * the next renderLocations call, which sees the flag.
     */
    internal fun clear() {
        destroyed = true
        viewStates.forEach {
            it.value.destroy()
        }
    }

    /**
     * The renderLocations() method "renders" (draws) marker and polygon objects on the map surface
     * related to requested list of MPLocationViewModel objects.
     *
     * @param locationViewModels List of MPLocationViewModel objects
     * @param c renderer configuration
     */
    @AnyThread
    internal suspend fun renderLocations(locationViewModels: List<MPViewModel>, c: MPMapRendererConfig) {
        // Even an early return from this block still runs the flag reset and cache handling that
        // follow it.
        withContext(Dispatchers.Default) {
            rendererConfig = c
            if (destroyed) {
                return@withContext
            }
            // The projection must be an MPProjection or the cast throws; it is captured for
            // sortMarkerIcons to compute screen points.
            currentProjection = (c.projection as MPProjection).projection
            currentViewModels = locationViewModels.toMutableList()

            // First take care of removing view models for elements that should not be shown any longer
            val diff = viewModels.minus(locationViewModels.toSet())
            // Runs without being awaited here; hideMarkers sets hideDone, which is awaited near
            // the end of this block.
            CoroutineScope(Dispatchers.Main).launch { hideMarkers(diff) }

            // Handle selection
            val selectedModel = locationViewModels.find { it.isSelected }
            // find takes the first selected model; if none is selected, the highlight is cleared.
            updateSelection(selectedModel, c)
            if (destroyed) {
                return@withContext
            }

            // Reset marker visibility
            resetMarkerVisibility(locationViewModels)

            CoroutineScope(Dispatchers.Default).launch { computeUpdates(locationViewModels) }
            c.run {
                when {
                    // Collision processing runs only when overlap is not allowed and the debug
                    // render-all mode is off; otherwise markersDone is set at once so the wait
                    // below cannot block on it.
                    !collisionHandling.ofType(com.quadarix.core.MPCollisionHandling.ALLOW_OVERLAP) && !MPDebugLog.isRenderAll() -> {
                        CoroutineScope(Dispatchers.Default).launch { sortMarkerIcons(locationViewModels, collisionHandling) }
                    }
                    else -> markersDone.set(true)
                }
            }

            // New models get view states and markers here; this task is not part of the
            // readyCondition wait.
            CoroutineScope(Dispatchers.Main).launch { addMarkers(locationViewModels) }

            // Wait for rendering tasks to complete - essentially wait for updates/visibility computation/prepare
            lock.withLock {
                // The while loop re-checks the flags after every wake-up. Because workers set the
                // flags under the same lock, a signal sent before await is not lost. An interrupt
                // abandons the render.
                while (!updatesDone.get() || !markersDone.get()) {
                    try {
                        readyCondition.await()
                    } catch (e: InterruptedException) {
                        return@withContext
                    }
                }
            }

            if (destroyed) {
                return@withContext
            }
            // Update view state on the main thread
            withContext(Dispatchers.Main) {
                // doRender touches map objects, so it runs on Main, after the updates and the
                // collision decisions are complete.
                doRender(locationViewModels)
            }

            // Wait for "hide" tasks to complete
            lock.withLock {
                // Both hide flags must be set; hideDone comes from hideMarkers, and hidePrepared
                // is internal and set outside the code shown here.
                while (!hidePrepared.get() || !hideDone.get()) {
                    try {
                        hideCondition.await()
                    } catch (e: InterruptedException) {
                        return@withContext
                    }
                }
            }
        }

        // Reset state after rendering to ensure we can start over for next rendering operation,
        // otherwise the waiting conditions could already be signalled before the new computation even started.

        updatesDone.set( false )
        // The flags are reset whether the block finished or returned early.
        markersDone.set( false )
        hidePrepared.set( false )
        hideDone.set( false )
        // When destroyed, both caches are dropped; otherwise the new list becomes the base for the
        // next diff.
        if ( destroyed ) {
            // if destroyed: also clear caches
            viewModels = mutableListOf<MPViewModel>()
            viewStates.clear()
        } else {
            viewModels = locationViewModels
        }

        currentViewModels.clear()
    }

    /**
     * Returns null when no view state exists for the id.
     */
    internal fun getMarker( locationId: String ) : Marker? {
        return viewStates[locationId]?.marker
    }

    /**
     * Does nothing if the location has no view state. Otherwise it refreshes the state's model and
     * icon, shows its marker and highlights it. Before any renderLocations call, rendererConfig is
     * null, so the highlight is skipped.
     */
    suspend fun selectLocation(locationId: String, locationViewModel: MPLocationViewModel) {
        viewStates[locationId]?.let {
            // Proceed only if record is found
            it.updateViewModel(locationViewModel)
            it.updateIcon(false)

            withContext(Dispatchers.Main) {
                it.changeMarkerVisibility(true)
                rendererConfig?.let { config ->
                    updateSelection(it.viewModel, config)
                }
            }
        }
    }

    /**
     * Only models that already have a view state are reset; this runs before the parallel tasks
     * start, so collision handling starts from the reset visibility.
     */
    private fun resetMarkerVisibility(models: List<MPViewModel>) {
        models.forEach {
            viewStates[it.id]?.run {
                resetMarker()
                resetPolygon()
                resetLabel()
                resetGroundOverlay()
            }
        }
    }

    /**
     * Models without a view state are skipped; states for new models come from addMarkers instead.
     */
    private fun computeUpdates(viewModels: List<MPViewModel>) {
        // Compute + render updates
        viewModels.forEach {
            viewStates[it.id]?.updateViewModel(it)
        }

        // Signal updates compute completion
        lock.withLock {
            updatesDone.set(true)
            readyCondition.signalAll()
        }
    }

    /**
     * Runs in three steps: CreateViewStates fills createdStates on Default, markers are added on
     * the calling dispatcher (Main when launched from renderLocations), and then PublishViewStates
     * runs on Default with the same map.
     */
    private suspend fun addMarkers(models: List<MPViewModel>) {
        val createdStates = HashMap<String, ViewState>()
        withContext(Dispatchers.Default) {
            CreateViewStates(models, this@MapRenderer, createdStates)()
        }

        // Trigger add marker on the Main ui thread
        createdStates.run {
            values.forEach {
                it.addMarker(map)
            }
        }

        withContext(Dispatchers.Default) {
            // Transfer created to existing
            PublishViewStates(this@MapRenderer, createdStates)()
        }
    }

    /**
     * Cluster models are removed from viewStates and destroyed on Main; other models stay cached
     * and are only hidden, so they can be shown again by a later render.
     */
    private fun hideMarkers( diff: List<MPViewModel>) {
        diff.forEach {
            val viewState = viewStates[it.id]
            if (it is MPClusterViewModel) {
                // Completely remove hidden cluster entities
                viewStates.remove(it.id)
                CoroutineScope(Dispatchers.Main).launch {
                    // viewState was read before the removal, so the launched task still receives
                    // the state (or null if none existed).
                    DestroyViewState(viewState)()
                }

            } else {
                // Just instantly set all hidden view models invisible
                viewState?.hideMarkerInstantly()
                viewState?.hidePolygonInstantly()
                viewState?.hideGroundOverlayInstantly()
            }
        }

        // Signal hide statuses updated
        lock.withLock {
            hideDone.set(true)
            hideCondition.signalAll()
        }
    }

    /**
     * Applies each cached state to the map; models without a state are skipped.
     */
    private fun doRender(models: List<MPViewModel>) {
        models.forEach {
            viewStates[it.id]?.run {
                doUpdate( map )
            }
        }
    }

    /**
     * Used for REMOVE_LABEL_FIRST. The query result includes the model itself, so one result means
     * no collision. Per colliding visible model, only the first matching branch applies.
     * Overlapping icons hide the other marker. The other's icon over this label hides the other
     * marker if this model is selected, else this label. Overlapping labels hide the other label.
     * This icon over the other's label hides this label. Icon checks with opacity 0.0 are skipped.
     */
    private fun resolveLabelCollisions(model: MPViewModel, collisions: List<MPViewModel>) {

        if (collisions.size <= 1) {
            // Only check collisions if there is more than just this model
            return
        }
        val currentState = viewStates[model.id]
        if (currentState != null && !currentState.isVisible()) {
            // If current model is not visible we don't have to resolve anything
            return
        }
        val currentPoint = screenPoints[model.id]
        val modelRect = currentState?.iconMarkerToRectF(currentPoint)
        val modelLabelRect = currentState?.labelMarkerToRect(currentPoint)
        collisions.forEach {
            if (it == model) {
                return@forEach
            }

            val collisionState = viewStates[it.id]
            if (collisionState != null && collisionState.isVisible()) {

                val collisionModelPoint = screenPoints[it.id]
                val collisionModelRect = collisionState.iconMarkerToRectF(collisionModelPoint)
                val collisionModelLabelRect = collisionState.labelMarkerToRect(collisionModelPoint)
                when {
                    modelRect != null && collisionModelRect != null && RectF.intersects(modelRect, collisionModelRect) && model.propertyData.iconOpacity != 0.0 -> {
                        collisionState.hideMarker()
                    }
                    collisionModelRect != null && modelLabelRect != null && RectF.intersects(collisionModelRect, modelLabelRect) && it.propertyData.iconOpacity != 0.0 -> {
                        if (model == selectedViewModel) {
                            collisionState.hideMarker()
                        } else {
                            currentState?.showLabel(false)
                        }
                    }
                    modelLabelRect != null && collisionModelLabelRect != null && RectF.intersects(modelLabelRect, collisionModelLabelRect) -> {
                        collisionState.showLabel(false)
                    }
                    modelRect != null && collisionModelLabelRect != null && RectF.intersects(modelRect, collisionModelLabelRect) && model.propertyData.iconOpacity != 0.0 -> {
                        currentState?.showLabel(false)
                    }
                }
            }
        }
    }

    /**
     * Used for REMOVE_ICON_AND_LABEL: every other visible model returned by the index query is
     * hidden entirely, without an exact rectangle test, unless this model is already hidden.
     */
    private fun hideOverlappingMarkers(model: MPViewModel, collisions: List<MPViewModel>) {

        val currentModelState = viewStates[model.id]
        if (currentModelState != null && !currentModelState.isVisible()) {
            return
        }
        collisions.forEach {
            if (model == it) {
                return@forEach
            }

            viewStates[it.id]?.run {
                if (isVisible()) {
                    hideMarker()
                }
            }
        }
    }

    /**
     * Only visible models whose anchor converts to a screen point and whose rectangle builds
     * without an IllegalStateException enter the index and the processing order; failures are
     * logged and skipped. Because hiding happens inside the loop, a model hidden by an earlier one
     * is no longer visible when its own turn comes, so it hides nothing.
     */
    private fun sortMarkerIcons(rendered: List<MPViewModel>, collisionStrategy: com.quadarix.core.MPCollisionHandling) {
        val iconList = ArrayList<Entry<MPViewModel, Rectangle>>()
        val sortedByArea = ArrayList<MPViewModel>()

        // list of rendered marker objects that will be used by RTree index to map out positions of displayed markers
        rendered.forEach { model ->
            var wasAdded = false

            model.anchor?.let { anchor ->
                val pos = currentProjection.toScreenLocation(anchor.latLng.toLatLng())
                screenPoints[model.id] = pos
                viewStates[model.id]?.let {
                    if (it.isVisible()) {
                        try {
                            iconList.add( Entries.entry( model, it.markerToRectangle(pos)) )
                            wasAdded = true
                        } catch (ex: IllegalStateException) {
                            MPDebugLog.LogW(TAG, ex.message ?: "")
                            MPDebugLog.Assert(true, ex.message ?: "")
                        }
                    }
                }
            }

            if (wasAdded) {
                sortedByArea.add(model)
            }
        }

        // Orders the selected model first, then ascending area, then ascending id, so earlier
        // models keep their markers. For areas 5 and 3 the area-3 model comes first; for equal
        // areas, ids "a" and "b" give "a" first. Equal ids compare as -1, never 0.
        val sortedModels = sortedByArea.sortedWith { o1, o2 ->
            val hasSameId1 = o1.id == selectedViewModel?.id
            when {
                hasSameId1 -> -1
                o2.id == selectedViewModel?.id -> 1
                o1.geometry.area > o2.geometry.area -> {
                    1
                }
                o1.geometry.area < o2.geometry.area -> {
                    -1
                }
                else -> {
                    if (o1.id > o2.id) {
                        1
                    } else -1
                }
            }
        }

        // build RTree spatial index
        spatialIndex = RTree.create(iconList)

        // process list of marker positions and hide overlapping markers
        sortedModels.forEach { sorted ->
            val sortedPoint = screenPoints[sorted.id]
            val sortedState = viewStates[sorted.id]
            try {
                // Models lacking a screen point or state are skipped, and any strategy other than
                // the three listed does nothing.
                if ((sortedPoint != null) && (sortedState != null)) {
                    when (collisionStrategy) {
                        com.quadarix.core.MPCollisionHandling.REMOVE_ICON_AND_LABEL -> {
                            hideOverlappingMarkers(sorted, queryMarkers(sortedState.markerToRectangle(sortedPoint)))
                        }
                        com.quadarix.core.MPCollisionHandling.REMOVE_ICON_FIRST -> {
                            hideOverlappingIcons(sorted, queryMarkers(sortedState.markerToRectangle(sortedPoint)))

                        }
                        com.quadarix.core.MPCollisionHandling.REMOVE_LABEL_FIRST -> {
                            resolveLabelCollisions(sorted, queryMarkers(sortedState.markerToRectangle(sortedPoint)))

                        }
                        else -> {}
                    }
                }
            } catch (ex: IllegalStateException) {
                MPDebugLog.LogW(TAG, ex.message ?: "")
                MPDebugLog.Assert(true, ex.message ?: "")
            }
        }

        // Signal completed computation
        lock.withLock {
            markersDone.set(true)
            readyCondition.signalAll()
        }
    }

    /**
     * Returns every indexed model whose rectangle lies within distance 0.1 of the query rectangle,
     * so touching neighbours count; the querying model is always in the index and therefore always
     * in the result.
     */
    private fun queryMarkers(markerRect: Rectangle): List<MPViewModel> {
        val collisionModels = ArrayList<MPViewModel>(100)

        // Get all intersecting markers using rtree index
        // Ensure that results are mapped onto corresponding MPViewModel objects
        spatialIndex.search(markerRect, 0.1).forEach {
            collisionModels.add(it.value())
        }

        return collisionModels
    }

    /**
     * Used for REMOVE_ICON_FIRST, with only the first matching branch applied per colliding
     * visible model. Overlapping labels hide the other marker entirely. The other's label over
     * this icon hides the other marker if this model is selected, else this icon. Overlapping
     * icons, or this label over the other's icon, hide only the other icon. Icon checks with
     * opacity 0.0 are skipped.
     */
    private fun hideOverlappingIcons(model: MPViewModel, collisions: List<MPViewModel>) {

        if (collisions.size <= 1) {
            // Only check collisions if there is more than just this model
            return
        }
        val currentState = viewStates[model.id]
        if (currentState != null && !currentState.isVisible()) {
            // If current model is not visible (but colliding with some visible icon) we don't have to resolve anything
            return
        }
        val currentPoint = screenPoints[model.id]
        val modelRect = currentState?.iconMarkerToRectF(currentPoint)
        val modelLabelRect = currentState?.labelMarkerToRect(currentPoint)
        collisions.forEach {
            if (it == model) {
                return@forEach
            }

            val collisionState = viewStates[it.id]
            if (collisionState != null && collisionState.isVisible()) {

                val collisionModelPoint = screenPoints[it.id]
                val collisionModelRect = collisionState.iconMarkerToRectF(collisionModelPoint)
                val collisionModelLabelRect = collisionState.labelMarkerToRect(collisionModelPoint)
                when {
                    modelLabelRect != null && collisionModelLabelRect != null && RectF.intersects(modelLabelRect, collisionModelLabelRect) -> {
                        collisionState.hideMarker()

                    }
                    collisionModelLabelRect != null && modelRect != null && RectF.intersects(collisionModelLabelRect, modelRect) && it.propertyData.iconOpacity != 0.0 -> {
                        if (model == selectedViewModel) {
                            collisionState.hideMarker()
                        } else {
                            currentState?.hideIcon()
                        }
                    }
                    modelRect != null && collisionModelRect != null && RectF.intersects(modelRect, collisionModelRect) && model.propertyData.iconOpacity != 0.0 -> {
                        collisionState.hideIcon()
                    }
                    modelLabelRect != null && collisionModelRect != null && RectF.intersects(modelLabelRect, collisionModelRect) && model.propertyData.iconOpacity != 0.0 -> {
                        collisionState.hideIcon()
                    }
                }
            }
        }
    }
}
