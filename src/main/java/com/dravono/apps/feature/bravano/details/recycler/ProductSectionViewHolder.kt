/*
 * Shows a titled, horizontally scrolling row of products with a see-all button, backed by a
 * ProductListRecyclerAdapter that shares the holder's callbacks. It also reports whether the user
 * is dragging the row. A scroll listener sends true when dragging starts and false on any other
 * scroll state. A touch listener sends false when the finger lifts or the gesture is cancelled.
 */
package com.dravono.apps.feature.bravano.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.core.ui.utils.applyColor
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseViewHolder
import app.bravano.binding.BravanoConstraintBinding
import app.di.recycler.ProductSection
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListRecyclerAdapter
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import com.dravono.apps.feature.bravano.BravanoLayouts

class ProductSectionViewHolder(
    binding: BravanoConstraintBinding,
    val callbacks: Callbacks,
) : BaseViewHolder<ProductSection>(binding.root) {

    private val headerView: TextView = binding.titleView
    private val seeAllButton: ButtonUnderlined = binding.showMoreButton
    private val recyclerView: RecyclerView = binding.exhibitorList
    private val productsAdapter = ProductListRecyclerAdapter(callbacks, true)

    /**
     * Any state other than dragging, including settling after a fling and idle, reports false.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                callbacks.onRecyclerViewScrollEvent(true)
            } else {
                callbacks.onRecyclerViewScrollEvent(false)
            }
        }
    }

    init {
        recyclerView.adapter = productsAdapter
        // The layout is horizontal and not reversed, so the first product sits at the start edge.
        recyclerView.layoutManager = LinearLayoutManager(
            getViewHolderContext(),
            LinearLayoutManager.HORIZONTAL,
            false,
        )
    }

    private fun dispatchSeeMoreClick(item: ProductSection, view: View) {
        callbacks.onSeeMoreProductsClicked(item)
    }

    /**
     * The lint check is suppressed because the touch listener below never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: ProductSection, coloring: AppColoring) {
        super.bind(item, coloring)

        productsAdapter.setItems(item.products)
        productsAdapter.coloring = coloring
        headerView.text = item.header
        seeAllButton.visibility = if (item.hasMore) View.VISIBLE else View.GONE
        seeAllButton.applyColor(coloring.secondaryColor)
        // Reassigned on each bind so the click reports the section bound now, not one from an
        // earlier bind.
        seeAllButton.setOnClickListener { dispatchSeeMoreClick(item, it) }

        // Reports the end of scrolling once the finger is lifted or the gesture is cancelled
        recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> callbacks.onRecyclerViewScrollEvent(false)
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
            // normally.
            false
        }

        // Removing before adding keeps one registration when the same holder is bound again. Both
        // listeners can send false for the same gesture, one on lift and one when scrolling stops.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    interface Callbacks : ProductListRecyclerAdapter.Callbacks {
        fun onRecyclerViewScrollEvent(isScrolling: Boolean)
        fun onSeeMoreProductsClicked(products: ProductSection)
    }

    companion object {
        /**
         * Inflates the simple products layout and binds it as BravanoConstraintBinding before
         * building the holder.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): ProductSectionViewHolder {
            return BravanoConstraintBinding.bind(
                parent.inflateLayout(BravanoLayouts.PRODUCTS_SIMPLE)
            ).run {
                ProductSectionViewHolder(
                    this,
                    callbacks,
                )
            }
        }
    }
}
