/*
 * Shows image Uris in two ways: as recycled pages through ImageCarouselViewHolder, and as
 * standalone views built on demand by createPageView. Both pick the loader by scheme. A scheme
 * starting with "http" goes through loadImage, and anything else, or a Uri with no scheme, is set
 * straight on the ImageView with setImageURI. Both read the base adapter's items by position, and
 * each holder also receives the adapter's coloring when bound.
 */
package com.dravono.apps.core.ui.utils.fragment

import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.binding.ImagePageBinding
import app.binding.PhotoViewBinding
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.resources2.DimensionRes
import app.resources2.Drawables
import app.di.core.AppColoring

class ImageCarouselAdapter : BaseListAdapter<Uri, ImageCarouselAdapter.ImageCarouselViewHolder>() {
    class ImageCarouselViewHolder(private val binding: PhotoViewBinding) : BaseViewHolder<Uri>(binding.root) {
        init {
            // Clips the image to the view's outline so it does not draw past that shape.
            binding.photoView.clipToOutline = true
        }

        override fun bind(item: Uri, coloring: AppColoring) {
            super.bind(item, coloring)
            // Web hosted image has an Http(s) protocol (as opposed to Content:// or others)
            if (item.scheme?.startsWith("http") == true) {
                // Loads hosted image
                val screenWidth = getViewHolderContext().resources.displayMetrics.widthPixels
                // Hosted images are requested as a square of screen width, for example 1080 x 1080
                // on a 1080-pixel-wide screen, with corners rounded by the pageImageSize dimension
                // in pixels.
                binding.photoView.loadImage(item.toString(),
                    size =  Size(screenWidth, screenWidth),
                    placeholder = Drawables.placeholder,
                    transformations = listOf(
                        RoundedCorners(getViewHolderContext().resources.getDimensionPixelSize(DimensionRes.pageImageSize))))
            } else {
                // Loads the image directly from the uri
                binding.photoView.setImageURI(item)
            }
        }
    }

    /**
     * Builds a fresh, unrecycled view for the item at position, which must be a valid index into
     * items. The parent only supplies the inflater and layout params, because attachToParent is
     * false and the caller attaches the returned root.
     */
    fun createPageView(parent: ViewGroup, position: Int) : View {
        val item = items[position]
        val inflater = parent.getLayoutInflater()
        with(ImagePageBinding.inflate(inflater, parent, false)) {
            // Unlike the holder path, hosted images here load with no target size and no
            // rounded-corner transformation.
            image.clipToOutline = true
            // Web hosted image has an Http(s) protocol (as opposed to Content:// or other protocols)
            if (item.scheme?.startsWith("http") == true) {
                // Loads hosted image
                image.loadImage(item.toString(), placeholder = Drawables.placeholder)
            } else {
                // Loads the image directly from the uri
                image.setImageURI(item)
            }
            // This return leaves createPageView itself, not just the with block.
            return root
        }
    }

    override fun onBindViewHolder(holder: ImageCarouselViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    /**
     * Each holder gets its own PhotoViewBinding, inflated unattached so the list can add the root
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCarouselViewHolder =
        with(PhotoViewBinding.inflate(parent.getLayoutInflater(), parent, false)) {
            ImageCarouselViewHolder(this)
        }
}
