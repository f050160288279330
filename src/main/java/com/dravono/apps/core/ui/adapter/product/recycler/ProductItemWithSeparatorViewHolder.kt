/*
 * Binds a Product to a list row from ItemActionBinding, like the plain product row but with a
 * divider above each row except the first. Clicks are forwarded to ProductItemCallbacks.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.binding.ItemActionBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import app.resources2.Drawables

class ProductItemWithSeparatorViewHolder private constructor(
    private val binding: ItemActionBinding,
    private val callbacks: ProductItemCallbacks,
) : BaseViewHolder<Product>(binding.root) {

    init {
        binding.icon.clipToOutline = true
    }

    override fun bind(item: Product, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.subtitle.text = item.name
        binding.title.text = item.bravano.firstOrNull()
        // The divider depends on the row's layout position when it is bound: position 0 hides it,
        // so in a list of three only the second and third rows show one.
        binding.divider.visibility = if (layoutPosition > 0) View.VISIBLE else View.GONE
        binding.icon.loadImage(item.image, placeholder = Drawables.placeholder, errorImage = Drawables.errorImage)
        BookmarkBinder.bindSparkButton(item.context.bookmark, binding.actionButton, coloring)

        // Listeners are set on each bind so recycled rows report the item they now show; the
        // action button animates only when unchecked.
        binding.root.setOnClickListener { callbacks.onProductClicked(item) }
        binding.actionButton.setOnClickListener {
            if (!binding.actionButton.isChecked()) binding.actionButton.playAnimation()
            callbacks.onProductBookmarkClicked(item)
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: ProductItemCallbacks): ProductItemWithSeparatorViewHolder {
            val binding = ItemActionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ProductItemWithSeparatorViewHolder(binding, callbacks)
        }
    }
}
