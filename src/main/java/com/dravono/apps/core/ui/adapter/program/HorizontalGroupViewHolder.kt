/*
 * Shows a titled horizontal row of programs inside a vertical list. Its nested RecyclerView gets
 * its own HorizontalProgramListAdapter, a CenterItemLayoutManager sized from the screen width,
 * item spacing and page snapping, all set up once when the holder is built. Each bind only changes
 * the title, the colouring and the inner adapter's items, so a recycled holder keeps its scroll
 * setup. A private touch listener watches drags on the inner list and reports through Callbacks
 * whether a horizontal scroll is under way or has ended.
 */
package com.dravono.apps.core.ui.adapter.program

import androidx.recyclerview.widget.PagerSnapHelper
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import app.binding.RecyclerListBinding
import app.di.core.AppColoring
import app.model.list.HorizontalProgramGroup
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.setTextOrHide
import app.resources2.ColorIds

class HorizontalGroupViewHolder private constructor(
    private val binding: RecyclerListBinding,
    val callbacks: Callbacks,
    displayBanner: Boolean
) : BaseViewHolder<HorizontalProgramGroup>(binding.root) {

    companion object Factory {
        private const val SPACING_FACTOR = 8

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks, displayBanner: Boolean): HorizontalGroupViewHolder {
            val binding = RecyclerListBinding.inflate(parent.getLayoutInflater(), parent, false)

            return HorizontalGroupViewHolder(binding, callbacks, displayBanner)
        }
    }

    /**
     * Extends the inner adapter's callbacks, so one object receives both the row's program clicks
     * and the scroll start and finish signals.
     */
    interface Callbacks : HorizontalProgramListAdapter.Callbacks {
        fun onHorizontalScrollFinished()

        fun onHorizontalScrollStarted()
    }

    /**
     * Observes touch events on the inner list without consuming them. The drag direction is
     * measured from the x of the ACTION_DOWN that began the gesture, not from the previous move
     * event.
     */
    private class ScrollTouchListener(private val manager: CenterItemLayoutManager, private val holder: HorizontalGroupViewHolder) : RecyclerView.OnItemTouchListener {
        private var lastX: Int = 0

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = e.x.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val scrolledRight = e.x < lastX

                    // && binds tighter than ||. This is true when the drag moves toward the end
                    // while the last item is fully visible, or toward the start while the first
                    // item is fully visible. With 5 items, a leftward drag while position 4 is
                    // fully shown gives true, because the row cannot move any further.
                    val scrolledEnd =
                        scrolledRight && manager.findLastCompletelyVisibleItemPosition() == holder.adapter.itemCount - 1 || !scrolledRight && manager.findFirstCompletelyVisibleItemPosition() == 0

                    // This runs on every move event, so the callbacks can fire many times in one
                    // gesture.
                    if (scrolledEnd) {
                        holder.callbacks.onHorizontalScrollFinished()
                    } else {
                        holder.callbacks.onHorizontalScrollStarted()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    lastX = 0
                    holder.callbacks.onHorizontalScrollFinished()
                }
            }
            // only observe events, never intercept them
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // ignore touch events
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // ignore
        }
    }

    private val adapter = HorizontalProgramListAdapter(callbacks, displayBanner)
    /**
     * Read at construction, before any bind recolours the title, so a reused holder can restore
     * the normal colour after an AI recommendation.
     */
    private val defaultTextColor = binding.listTitleText.textColors.defaultColor

    init {
        val spacing = getViewHolderContext().dpToPx(1f)
        val spacingLarge = getViewHolderContext().dpToPx(4f)
        val edgeSpacing = spacingLarge
        // If spacingLarge came out as 8 px on a 1080 px screen, edgePadding would be 1080 - 8 * 8
        // = 1016 and the last argument would be 16. With no WindowManager the width is 0 and
        // edgePadding turns negative.
        val edgePadding = getScreenWidth() - (spacingLarge * SPACING_FACTOR)
        val manager = CenterItemLayoutManager(getViewHolderContext(), getScreenWidth(), edgePadding, (edgeSpacing * 2))

        binding.listView.adapter = adapter
        binding.listView.layoutManager = manager

        // disable change animations
        (binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.listView.addItemDecoration(SpacingItemDecoration(spacing, spacingLarge, spacingLarge, spacing))

        // scroll snap
        PagerSnapHelper().attachToRecyclerView(binding.listView)

        // notify the callbacks when the user starts or finishes a horizontal scroll
        binding.listView.addOnItemTouchListener(ScrollTouchListener(manager, this))
    }

    /**
     * coloring is assigned before updateItems so that rows bound after the update read the new
     * colouring.
     */
    override fun bind(item: HorizontalProgramGroup, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.listTitleText.setTextOrHide(item.title)

        adapter.coloring = coloring
        adapter.updateItems(item.program)

        // Both branches set the marker and the title colour because holders are reused and would
        // otherwise keep a previous group's look.
        binding.emptyImage.visibility = (if (item.isAiRecommendation) View.VISIBLE else View.GONE)
        if (item.isAiRecommendation) {
            binding.listTitleText.setTextColor(getViewHolderContext().getContextColor(ColorIds.ai_recommendation))
        } else {
            binding.listTitleText.setTextColor(defaultTextColor)
        }
    }

    /**
     * Returns 0 when the context yields no WindowManager or display.
     */
    private fun getScreenWidth(): Int {
        val wm = getViewHolderContext().getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = wm?.defaultDisplay
        return display?.width ?: 0
    }
}
