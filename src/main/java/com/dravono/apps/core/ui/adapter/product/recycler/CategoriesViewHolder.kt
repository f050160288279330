/*
 * Shows a horizontally scrolling row of product categories inside the shared section layout, with
 * that layout's header hidden. Construction wires a `ProductAdapter`, side padding, start-edge
 * snapping and a horizontal layout manager. It also forwards each category tap to
 * `Callbacks.onCategoryClicked`. `bind` swaps in the categories and the coloring and hides the
 * title, icon and action button.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BaseViewHolder
import app.binding.ItemSectionBinding
import app.di.core.AppColoring
import app.di.recycler.ProductCategory
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

class CategoriesViewHolder(
    private val binding: ItemSectionBinding,
    private val callbacks: Callbacks,
): BaseViewHolder<CategoryList>(binding.root) {
    interface Callbacks {
        fun onCategoryClicked(category: ProductCategory)
    }
    /**
     * Converts the 8 dp constant to pixels once, with the holder's context, when the holder is
     * built.
     */
    private val horizontalPadding = getViewHolderContext().dpToPx(CategoriesViewHolder.HORIZONTAL_PADDING)
    private val categoryAdapter = ProductAdapter()
    /**
     * START gravity makes a scroll settle with the nearest item aligned to the row's start edge.
     */
    private val snapHelper: GravitySnapHelper = GravitySnapHelper(Gravity.START)

    companion object {
        private const val HORIZONTAL_PADDING = 8f
        fun create(parent: ViewGroup, callbacks: Callbacks): CategoriesViewHolder {
            val binding = ItemSectionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return CategoriesViewHolder(
                binding = binding,
                callbacks = callbacks,
            )
        }
    }

    init {
        binding.recyclerView.adapter = categoryAdapter
        // The same padding on both sides keeps the first and last category off the screen edges.
        binding.recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext(), LinearLayoutManager.HORIZONTAL, false)

        // Only the category is forwarded; the listener's second argument is ignored.
        categoryAdapter.setItemClickListener { category, _ ->
            callbacks.onCategoryClicked(category)
        }
    }

    override fun bind(item: CategoryList, coloring: AppColoring) {
        super.bind(item, coloring)
        // Categories are replaced on every bind, because a recycled holder may still show another
        // row's list.
        categoryAdapter.updateItems(item.categories)
        categoryAdapter.coloring = coloring

        // Hide the header elements.
        binding.titleText.isVisible = false
        binding.iconImage.isVisible = false
        // `HorizontalListViewHolder` also uses `ItemSectionBinding` and shows its title and action
        // button, so this row must turn them off itself.
        binding.actionButton.isVisible = false
    }
}
