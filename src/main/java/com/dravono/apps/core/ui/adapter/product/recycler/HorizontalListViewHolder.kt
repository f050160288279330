/*
 * Shows a "recommended" section: a fixed title, an action button, and a horizontal snapping list
 * of product cards that may end in a see-more cell. Construction sets up a
 * `HorizontalListRecyclerAdapter`, a horizontal layout manager, side padding and start-edge
 * snapping. It also turns off change animations so rebound cards don't crossfade. `bind` pushes
 * the products and uses `hasMore` to show both the trailing cell and the header button. Both of
 * those reach the same `callbacks`.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import com.dravono.apps.core.ui.utils.applyColor
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import adapters.BaseViewHolder
import app.binding.ItemSectionBinding
import app.di.core.AppColoring
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.resources2.StringIds

class HorizontalListViewHolder private constructor(
    private val binding: ItemSectionBinding,
    private val callbacks: Callbacks,
): BaseViewHolder<HorizontalProductList>(binding.root) {
    /**
     * Re-exports the nested adapter's callbacks, so the outer adapter can pass its own callbacks
     * object straight in.
     */
    interface Callbacks: HorizontalListRecyclerAdapter.Callbacks

    private val recyclerAdapter = HorizontalListRecyclerAdapter(callbacks)
    /**
     * Converts 8 dp to pixels once, when the holder is built.
     */
    private val horizontalPadding = getViewHolderContext().dpToPx(8f)
    private val snapHelper: GravitySnapHelper = GravitySnapHelper(Gravity.START)
    private var item2: HorizontalProductList? = null

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks) = HorizontalListViewHolder(
            binding = ItemSectionBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks = callbacks,
        )
    }

    init {
        binding.recyclerView.adapter = recyclerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun bind(item: HorizontalProductList, coloring: AppColoring) {
        super.bind(item, coloring)
        item2 = item
        // Items must be updated before `setSeeMoreVisible`, which takes the new cell's position
        // from `itemCount`; with 5 products and `hasMore` set, the insert is reported at 5.
        recyclerAdapter.updateItems(item.products)
        recyclerAdapter.setSeeMoreVisible(item.hasMore)
        recyclerAdapter.coloring = coloring

        // Bind the information for header view.
        binding.titleText.isVisible = true
        // The title is the same string resource on every bind, whatever the item holds.
        binding.titleText.setText(StringIds.RECOMMENDED_FOR_YOU)
        // The header button and the trailing see-more cell both follow `hasMore`, so they show and
        // hide together.
        binding.actionButton.isVisible = item.hasMore
        binding.actionButton.applyColor(coloring.secondaryColor)
        binding.actionButton.setOnClickListener {
            callbacks.onSeeMoreRecommendations()
        }
    }
}
