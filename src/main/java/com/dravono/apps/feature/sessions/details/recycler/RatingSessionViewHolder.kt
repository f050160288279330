/*
 * Shows a rating bar and title for one RatingSection and turns taps into rating callbacks. bind
 * stores the section, fills the bar, showing a null rating as 0, and colours both views. A tap on
 * the row sends the section as it is, while a tap on the bar sends a copy with the tapped rating.
 */
package com.dravono.apps.feature.sessions.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.core.ui.utils.applyColoringToRatingBar
import android.view.ViewGroup
import com.dravono.apps.core.ui.widget.SwapRatingBar
import com.dravono.apps.feature.sessions.details.RatingSection
import adapters.BaseViewHolder
import app.di.core.AppColoring
import resources.R
import databinding.SectionProgramRateBinding

class RatingSessionViewHolder(
    binding: SectionProgramRateBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<RatingSection>(binding.root), SwapRatingBar.OnRatingBarClickedListener {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): RatingSessionViewHolder {
            val view = parent.inflateLayout(R.layout.section_program_rate)
            val binding = SectionProgramRateBinding.bind(view)
            return RatingSessionViewHolder(binding, callbacks)
        }
    }

    interface Callbacks {
        fun onRatingClicked(section: RatingSection)
    }

    /**
     * Assigned in bind before the bar listener is registered, so onRatingBarClicked always finds
     * it initialised.
     */
    private lateinit var ratingSection: RatingSection

    private val title = binding.title
    private val ratingBar = binding.rating

    override fun bind(item: RatingSection, coloring: AppColoring) {
        super.bind(item, coloring)
        ratingSection = item
        ratingBar.rating = item.rating ?: 0f
        ratingBar.setOnRatingBarClickedListener(this)
        itemView.setOnClickListener { callbacks.onRatingClicked(item) }
        title.setTextColor(coloring.secondaryColor)
        ratingBar.applyColoringToRatingBar(coloring)
    }

    override fun onRatingBarClicked(rating: Float) {
        // The stored section is copied with the tapped value. For example, a tap at 4.0 on a
        // section holding 3.0 sends rating 4.0, while the bound section keeps 3.0.
        callbacks.onRatingClicked(ratingSection.copy(rating = rating))
    }
}
