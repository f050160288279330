/*
 * Binds a Product to one of two card layouts, chosen once when the holder is created. Both layouts
 * go through the shared ProductCardItemViews, so bind works the same way whichever layout was
 * inflated. The factory inflates the views, bind fills text, image and the bookmark button, and
 * clicks are forwarded to ProductItemCallbacks.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import adapters.BaseViewHolder
import android.view.ViewGroup
import app.binding.CardSparkBinding
import app.binding.SparkCardBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import app.resources2.Drawables

class ProductCardItemViewHolder private constructor(
    private val views: ProductCardItemViews,
    private val callbacks: ProductItemCallbacks,
) : BaseViewHolder<Product>(views.root) {

    init {
        // Set once here rather than in bind, since the image view lives as long as the holder.
        views.image.clipToOutline = true
    }

    override fun bind(item: Product, coloring: AppColoring) {
        super.bind(item, coloring)

        views.nameText.text = item.name
        // Shows only the first exhibitor name; with no bravano the text is set to null, which a
        // TextView shows as empty.
        views.descriptionText.text = item.bravano.firstOrNull()

        views.image.loadImage(item.image, placeholder = Drawables.placeholder, errorImage = Drawables.errorImage)

        BookmarkBinder.bindSparkButton(item.context.bookmark, views.tagButton, coloring)

        // Listeners are set again on every bind so that a recycled holder reports the item it now
        // shows, not an earlier one.
        itemView.setOnClickListener { callbacks.onProductClicked(item) }
        views.tagButton.setOnClickListener {
            // The animation plays only when the button is unchecked at click time; the bookmark
            // callback is called in both cases.
            if (!views.tagButton.isChecked()) views.tagButton.playAnimation()
            callbacks.onProductBookmarkClicked(item)
        }
        // Only the full card layout has a top bar; in the simple layout topBar is null and this
        // line does nothing.
        views.topBar?.setBackgroundColor(coloring.secondaryColor)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: ProductItemCallbacks,
            useSimpleCardLayout: Boolean = false,
        ): ProductCardItemViewHolder {
            return ProductCardItemViewHolder(createViews(parent, useSimpleCardLayout), callbacks)
        }

        private fun createViews(parent: ViewGroup, useSimpleCardLayout: Boolean): ProductCardItemViews {
            // The simple layout maps its own view ids onto the same fields and has no top bar.
            if (useSimpleCardLayout) {
                val binding = CardSparkBinding.inflate(parent.getLayoutInflater(), parent, false)
                return ProductCardItemViews(
                    root = binding.root,
                    image = binding.iconImage,
                    nameText = binding.titleText,
                    descriptionText = binding.countText,
                    tagButton = binding.sparkButton,
                    topBar = null,
                )
            }

            val binding = SparkCardBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ProductCardItemViews(
                root = binding.root,
                image = binding.icon,
                nameText = binding.chat,
                descriptionText = binding.intro,
                tagButton = binding.spark,
                topBar = binding.spacer,
            )
        }
    }
}
