/*
 * Binds one rating row. It shows the title, draws a separator above every row except the first and
 * sets up a rating bar whose changes are stored in the adapter as a copy of the item.
 */
package com.dravono.apps.android.ui.edit

import com.dravono.apps.core.ui.utils.applyColoringToRatingBar
import android.view.View.GONE
import android.view.View.VISIBLE
import app.contacts.RatingEdit
import app.ui.binding.ItemEditRatingBinding
import adapters.BaseViewHolder
import app.di.core.AppColoring

class RatingViewHolder(binding: ItemEditRatingBinding, private val adapter: GenericEditAdapter) :
    BaseViewHolder<RatingEdit>(binding.root) {

    private val titleView = binding.title
    private val ratingBar = binding.ratingView
    private val separatorView = binding.separatorIncluded.root
    override fun bind(item: RatingEdit, coloring: AppColoring) {
        super.bind(item, coloring)

        titleView.text = item.title
        separatorView.visibility = if (bindingAdapterPosition > 0) VISIBLE else GONE

        // The old listener is removed first, so setting rating, step and max on a recycled view
        // does not copy the previous item into this position.
        ratingBar.setOnRatingBarChangeListener(null)
        ratingBar.rating = item.rating
        ratingBar.stepSize = item.step
        ratingBar.numStars = item.max
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            adapter.replaceItem(item.copy(rating = rating), bindingAdapterPosition)
        }

        ratingBar.applyColoringToRatingBar(coloring)
        titleView.setTextColor(coloring.secondaryColor)
    }
}
