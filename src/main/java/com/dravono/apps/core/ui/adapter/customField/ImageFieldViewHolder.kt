/*
 * Shows an image custom field by loading its URL with a placeholder and reporting taps through
 * Callbacks.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup

import databinding.ItemImageCustomFieldBinding

import app.form.field.ImageCustomField

import app.di.core.AppColoring

import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage

import app.resources2.Drawables

class ImageFieldViewHolder private constructor(
    binding: ItemImageCustomFieldBinding,
    private val callbacks: Callbacks
) : CustomFieldViewHolder<ImageCustomField>(binding.root) {

    interface Callbacks {
        fun onImageClicked(url: String)
    }

    private val imageView = binding.image

    override fun bind(item: ImageCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        imageView.loadOptimizedImage(item.url, Drawables.placeholder)

        // With a null URL, the image is neither clickable nor focusable, and the listener below
        // ignores taps, so the callback only ever receives a non-null URL.
        imageView.isClickable = item.url != null
        imageView.isFocusable = item.url != null
        // The listener is replaced on every bind and reads that bind's item, so a recycled holder
        // reports the current field's URL.
        imageView.setOnClickListener { item.url?.let(callbacks::onImageClicked) }
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks) = ImageFieldViewHolder(
            ItemImageCustomFieldBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks
        )
    }
}
