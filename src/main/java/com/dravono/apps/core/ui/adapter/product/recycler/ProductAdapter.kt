/*
 * Shows ProductCategory items as image cards in a list. onCreateViewHolder inflates one
 * CardImageBinding per holder without attaching it to the parent. onBindViewHolder passes the item
 * at that position, together with the adapter's coloring, to the holder. The holder fills in the
 * title, icon and divider, then forwards taps to the adapter's notifyItemClicked with its current
 * adapter position.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import adapters.BaseListAdapter
import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.binding.CardImageBinding
import app.di.core.AppColoring
import app.di.recycler.ProductCategory
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.withAlpha

class ProductAdapter : BaseListAdapter<ProductCategory, ProductAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(private val binding: CardImageBinding) :
        BaseViewHolder<ProductCategory>(binding.root) {

        override fun bind(item: ProductCategory, coloring: AppColoring) {
            super.bind(item, coloring)
            binding.titleText.text = item.name
            binding.iconImage.loadOptimizedImage(item.image)
            binding.divider.setBackgroundColor(item.color.withAlpha(164))
            itemView.setOnClickListener(::onItemClick)
        }

        /**
         * Reads adapterPosition when the tap happens instead of capturing the bound position, so a
         * row that moved after binding still reports where it is now.
         */
        private fun onItemClick(view: View) {
            this@ProductAdapter.notifyItemClicked(adapterPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val binding =
            CardImageBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int
    ) {
        holder.bind(items[position], coloring)
    }
}
