/*
 * Binds one summary card: a title, an optional category subtitle, a main image, up to four extra
 * thumbnails and two bookmark controls. The factory inflates the binding, and the init block sets
 * outline clipping on the thumbnails. Each bind call then sets texts, images, tints and click
 * listeners from the current item. Main and extra image URLs are joined into one list, and the
 * index of the tapped image in that list goes to Callbacks, as do bookmark toggles.
 */
package com.dravono.apps.feature.items.details.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.feature.sections.SummaryItem
import app.di.core.AppColoring
import resources.Colors
import resources.Drawables
import app.view.binding.CardActionsBinding
import adapters.BaseViewHolder
import com.dravono.apps.core.ui.adapter.product.recycler.BookmarkBinder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadImage as loadGlideImage
import com.dravono.apps.core.ui.utils.setTextOrHide

class SummaryViewHolder private constructor(
    private val binding: CardActionsBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<SummaryItem>(binding.root) {

    /**
     * Captured once at construction so that bind can restore the untinted drawable after an
     * earlier item tinted a copy, since holders are reused.
     */
    private var defaultForeground: Drawable? = binding.iconFifth.foreground

    interface Callbacks {
        fun onImageClicked(index: Int, images: List<String>)
        fun onToggleBookmark()
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: Callbacks): SummaryViewHolder {
            val binding = CardActionsBinding.inflate(parent.getLayoutInflater(), parent, false)
            return SummaryViewHolder(binding, callbacks)
        }
    }

    init {
        binding.iconFirst.clipToOutline = true
        binding.iconSecond.clipToOutline = true
        binding.iconThird.clipToOutline = true
        binding.iconFourth.clipToOutline = true
    }

    /**
     * A null URL makes the view INVISIBLE rather than GONE, so the thumbnail row keeps its spacing
     * when fewer images exist.
     */
    private fun loadImage(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholder: Int?,
        @DrawableRes errorImage: Int?
    ) {
        if (url == null) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.loadGlideImage(url, placeholder, errorImage)
        }
    }

    override fun bind(item: SummaryItem, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.title.text = item.title
        binding.subtitle.setTextOrHide(item.categoryName)

        val placeholder = Drawables.imagePlaceholder
        val errorImage = Drawables.imageError
        binding.iconFifth.loadGlideImage(item.imageUrl, placeholder, errorImage)
        BookmarkBinder.bindFab(item.bookmarkState, binding.fab, coloring)
        BookmarkBinder.bindSparkButton(item.bookmarkState, binding.sparkButton, coloring)

        val additionalImages = item.additionalImages
        loadImage(binding.iconFirst, additionalImages.getOrNull(0), placeholder, errorImage)
        loadImage(binding.iconSecond, additionalImages.getOrNull(1), placeholder, errorImage)
        loadImage(binding.iconThird, additionalImages.getOrNull(2), placeholder, errorImage)
        loadImage(binding.iconFourth, additionalImages.getOrNull(3), placeholder, errorImage)

        // Shown only when there are more than four extra images, because only four thumbnail slots
        // exist.
        binding.divider2.visibility = if (additionalImages.size > 4) View.VISIBLE else View.GONE

        // Tints a fresh mutated copy so the shared original drawable, and other views using it,
        // stay untinted.
        if (item.imageUrl.isNullOrEmpty()) {
            binding.iconFifth.foreground = defaultForeground?.constantState?.newDrawable()?.mutate()
            binding.iconFifth.foreground?.setTint(
                ContextCompat.getColor(getViewHolderContext(), Colors.missingImageTint)
            )
        } else {
            binding.iconFifth.foreground = defaultForeground
        }

        // With imageUrl "a" and extras [b, c], allImages is [a, b, c] and offset is 1, so tapping
        // iconFirst opens index 1, which is b.
        val allImages = (listOfNotNull(item.imageUrl) + (item.additionalImages ?: emptyList()))
        val offset = if (item.imageUrl != null) 1 else 0
        binding.iconFifth.setOnClickListener {
            if (!item.imageUrl.isNullOrEmpty()) {
                callbacks.onImageClicked(0, allImages)
            }
        }
        binding.iconFirst.setOnClickListener { callbacks.onImageClicked(offset, allImages) }
        binding.iconSecond.setOnClickListener { callbacks.onImageClicked(offset + 1, allImages) }
        binding.iconThird.setOnClickListener { callbacks.onImageClicked(offset + 2, allImages) }
        binding.iconFourth.setOnClickListener { callbacks.onImageClicked(offset + 3, allImages) }
        // Opens at the same index as the fourth thumbnail.
        binding.divider2.setOnClickListener { callbacks.onImageClicked(offset + 3, allImages) }
        val bookmarkListener: View.OnClickListener = View.OnClickListener {
            // The animation plays only when the button is not yet checked, that is, when the tap
            // adds a bookmark.
            if (!binding.sparkButton.isChecked()) {
                binding.sparkButton.playAnimation()
            }
            callbacks.onToggleBookmark()
        }
        binding.fab.setOnClickListener(bookmarkListener)
        binding.sparkButton.setOnClickListener(bookmarkListener)

        binding.title.setTextColor(coloring.textColor)
    }
}
