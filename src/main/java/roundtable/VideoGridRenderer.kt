/*
 * Lays out video tiles in a FlexboxLayout, one child per VideoItem, and sizes each child by
 * flex-basis percent so the tiles form a grid of one to three columns. attach must be called
 * first, because container is lateinit and every other method reads it. setItems compares the new
 * list with the previous one: a size change posts a full rebuild, and otherwise only the positions
 * that changed are rebound in place. Rebuilds are posted to the container so they run after it has
 * been measured, and each child keeps its VideoTileBinder in its view tag so later binds reuse it.
 */
package roundtable

import app.di.core.AppColoring
import chat.binding.CardWrapperBinding
import logging.Logger
import com.google.android.flexbox.FlexboxLayout
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getDefaultColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.video.VideoItem
import kotlin.math.ceil

class VideoGridRenderer {

    private lateinit var container: FlexboxLayout
    private val context get() = container.context

    /**
     * attach replaces this with the context's default coloring, and setColoring ignores any value
     * equal to the current one.
     */
    private var coloring: AppColoring = AppColoring(0, 0, 0)
    private var items: List<VideoItem> = emptyList()

    val itemCount: Int
        get() = items.size

    private fun bindViewAt(position: Int, item: VideoItem) {
        Logger.log("Creating view at position: $position, $item")

        // The existing child at this position is reused, or a new card is inflated and inserted at
        // the same index, so children stay in list order.
        val itemView = container.getChildAt(position)
            ?: CardWrapperBinding.inflate(container.getLayoutInflater(), container, false).root.also {
                container.addView(it, position)
            }

        itemView.layoutParams = (itemView.layoutParams as FlexboxLayout.LayoutParams).also {
            // Columns follow the item count: 1 or 2 items give 1 column, 3 to 6 give 2 columns,
            // and 7 or more give 3.
            val maximumColumns = if (itemCount <= 2) {
                1
            } else if (itemCount > 6) {
                3
            } else {
                2
            }

            // Example: 5 items in 2 columns need ceil(2.5) = 3 rows.
            val maximumRows = ceil(itemCount.toFloat() / maximumColumns).toInt()
            val targetHeight = ((1.0 * container.height) / maximumRows).toInt()

            val percentRatio = 1f / maximumColumns
            // With a width of 900 and a height of 1200, 3 rows give targetHeight 400. Half of 900
            // is 450, which is more than 400, so the basis becomes 400/900, about 0.44, and no
            // tile is wider than a row is tall.
            it.flexBasisPercent = if (container.width * percentRatio > targetHeight) {
                targetHeight.toFloat() / container.width
            } else {
                percentRatio
            }
        }

        // A single tile fills the container with no padding, while several tiles each get 4dp on
        // every side to separate them.
        val dimens4dp = if (itemCount > 1) context.dpToPx(4f) else 0
        itemView.setPadding(dimens4dp, dimens4dp, dimens4dp, dimens4dp)

        // The tag caches the binder, so CardWrapperBinding.bind and the binder's init setup run
        // only once per child view.
        val card = (itemView.getTag() as? VideoTileBinder)
            ?: VideoTileBinder(CardWrapperBinding.bind(itemView)).also { itemView.setTag(it) }
        card.bind(position, item, coloring)
    }

    private fun rebuildViews() {
        items.forEachIndexed(::bindViewAt)

        // Children past the end of the list are left over from a longer earlier list and are
        // removed.
        val excessViewsToRemove: Int = container.getChildCount() - items.size
        if (excessViewsToRemove > 0) {
            container.removeViews(items.size, excessViewsToRemove)
        }
    }

    private fun updateItems(old: List<VideoItem>, new: List<VideoItem>) {
        // A different count changes the column and row math for every tile, so everything is
        // rebuilt instead of diffed.
        if (old.size != new.size) {
            scheduleRebuild()
            return
        }

        new.forEachIndexed { i, item ->
            if (item.isSameAs(old[i])) return@forEachIndexed

            // The same index is used for items and children because bindViewAt inserts each child
            // at its item's position.
            val view = container.getChildAt(i)
            if (view == null) {
                // Children are not built yet; the posted rebuild binds the new list.
                scheduleRebuild()
                return
            }
            val tile = view.getTag() as? VideoTileBinder
            // A child without a cached binder gets the full layout pass; otherwise only the tile
            // content is rebound.
            if (tile == null) bindViewAt(i, item) else tile.bind(i, item, coloring)
        }
    }


    // API

    fun attach(container: FlexboxLayout) {
        this.container = container
        // The default coloring from the context goes through setColoring, which posts a rebuild
        // when it differs.
        setColoring(context.getDefaultColoring())
    }

    fun clear() {
        // The rebuild posted after this recreates the children from the current items.
        container.removeAllViews()
        scheduleRebuild()
    }

    fun scheduleRebuild() {
        // Posting defers the work until the container has its width and height; each call posts
        // its own rebuild.
        container.post { rebuildViews() }
    }

    fun setColoring(value: AppColoring) {
        if (value == coloring) return
        coloring = value
        scheduleRebuild()
    }

    fun setItems(value: List<VideoItem>) {
        // updateItems compares against the previous list, so items is replaced only after that
        // comparison. A rebuild posted meanwhile therefore reads the new list.
        updateItems(items, value)
        items = value
    }
}
