/*
 * Shows a titled card that holds a vertical nested list of products and an optional "see more"
 * button. `create` inflates the card. `init` gives the nested list its own
 * `ProductListRecyclerAdapter` and a linear layout manager, and turns off change animations so
 * rebound rows don't crossfade. Each `bind` replaces the nested list's products, builds the title
 * and shows or hides the button. Clicks on products and clicks on the button go to the same
 * `Callbacks` object.
 */
package com.dravono.apps.core.ui.adapter.product

import com.dravono.apps.core.ui.utils.applyColor
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BaseViewHolder
import app.binding.UnderlinedListCardBinding
import app.di.core.AppColoring
import app.di.recycler.ProductSection
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListRecyclerAdapter
import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

class ProductCardViewHolder private constructor(
    private val binding: UnderlinedListCardBinding,
    private val callbacks: Callbacks,
    private val showHeaderCount: Boolean,
) :
    BaseViewHolder<ProductSection>(binding.root) {
    /**
     * Extends the nested adapter's callbacks, so the one object passed to `create` handles product
     * rows and the see-more button alike.
     */
    interface Callbacks: ProductListRecyclerAdapter.Callbacks {
        fun onSeeMoreProductsClicked(products: ProductSection)
    }

    /**
     * Created once per holder and reused across binds; only its items and coloring change on each
     * `bind`.
     */
    private val listAdapter = ProductListRecyclerAdapter(
        callbacks = callbacks,
    )

    init {
        binding.list.adapter = listAdapter
        binding.list.layoutManager = LinearLayoutManager(getViewHolderContext())
        (binding.list.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks, showHeaderCount: Boolean) =
            ProductCardViewHolder(
                binding = UnderlinedListCardBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks = callbacks,
                showHeaderCount = showHeaderCount,
            )
    }

    override fun bind(item: ProductSection, coloring: AppColoring) {
        super.bind(item, coloring)
        listAdapter.updateItems(item.products)
        // With `showHeaderCount`, a header "Shoes" becomes "Shoes (" + the formatted `totalCount`
        // + ")"; otherwise the header is shown unchanged.
        binding.title.text = if (showHeaderCount) {
            item.header + " (${item.totalCount.formatNumber(getViewHolderContext())})"
        } else {
            item.header
        }
        binding.actionDisabledButton.isVisible = item.hasMore
        // The listener is set again on every bind so it captures the current section, not one from
        // an earlier use of this recycled holder.
        binding.actionDisabledButton.setOnClickListener { callbacks.onSeeMoreProductsClicked(item) }
        listAdapter.coloring = coloring
        binding.actionDisabledButton.applyColor(coloring.secondaryColor)
    }
}
