/*
 * Binds a Product to a single list row inflated from ItemFavoriteBinding, showing the name, the
 * first bravano entry, the image and a bookmark button. Row and button clicks are forwarded to
 * ProductItemCallbacks.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import adapters.BaseViewHolder
import android.view.ViewGroup
import app.binding.ItemFavoriteBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import app.resources2.Drawables
import app.di.core.AppColoring

class ProductItemViewHolder private constructor(
    private val binding: ItemFavoriteBinding,
    private val callbacks: ProductItemCallbacks,
) : BaseViewHolder<Product>(binding.root) {

    init {
        // Clipping is set once per holder since the icon view is reused across binds.
        binding.icon.clipToOutline = true
    }

    override fun bind(item: Product, coloring: AppColoring) {
        super.bind(item, coloring)

        // The product name goes in the subtitle and the first exhibitor in the title; with no
        // bravano the title is empty.
        binding.subtitle.text = item.name
        binding.title.text = item.bravano.firstOrNull()
        binding.icon.loadImage(item.image, placeholder = Drawables.placeholder, errorImage = Drawables.errorImage)
        BookmarkBinder.bindSparkButton(item.context.bookmark, binding.favoriteButton, coloring)

        // Listeners are replaced on every bind, so a recycled row reports its current item.
        binding.root.setOnClickListener { callbacks.onProductClicked(item) }
        binding.favoriteButton.setOnClickListener {
            // The animation runs only for an unchecked button; the bookmark callback fires either
            // way.
            if (!binding.favoriteButton.isChecked()) binding.favoriteButton.playAnimation()
            callbacks.onProductBookmarkClicked(item)
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: ProductItemCallbacks): ProductItemViewHolder {
            // Inflated without attaching; the RecyclerView attaches the row itself.
            val binding = ItemFavoriteBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ProductItemViewHolder(binding, callbacks)
        }
    }
}
