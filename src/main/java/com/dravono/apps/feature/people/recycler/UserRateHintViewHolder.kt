/*
 * Shows the rating hint row, whose content follows a RateHintState: before rating it offers the
 * rating bar, and afterwards a button for adding a note. bind colors the row, picks the title and
 * summary strings through the two label helpers, toggles which control is visible and wires both
 * to Callbacks. PersonRecyclerAdapter builds it through create for view type 13.
 */
package com.dravono.apps.feature.people.recycler

import com.dravono.apps.core.ui.utils.applyColoringToRatingBar
import adapters.BaseViewHolder
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.view.isVisible
import app.binding.people.RatingRowBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.RateHintState
import com.dravono.apps.feature.people.person.UserRateHintSection

internal class UserRateHintViewHolder(
    private val binding: RatingRowBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<UserRateHintSection>(binding.root) {

    override fun bind(item: UserRateHintSection, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.titleText.setTextColor(coloring.secondaryColor)
        binding.divider.setBackgroundColor(coloring.secondaryColor)

        val rating: RatingBar = binding.ratingBar
        rating.applyColoringToRatingBar(coloring)

        binding.titleText.setText(getNoteLabelRes(item.state))
        binding.summaryText.setText(getRatingLabelRes(item.state))

        // The two states are checked separately: RATED shows only the submit button and NOT_RATED
        // only the rating bar, so a state equal to neither would hide both.
        binding.submitButton.isVisible = item.state == RateHintState.RATED
        binding.ratingBar.isVisible = item.state == RateHintState.NOT_RATED
        binding.submitButton.setOnClickListener { callbacks.onAddNotePressed() }
        // The listener is set again on every bind. It forwards only changes made by the user to at
        // least one star, so programmatic changes and a drag down to zero never reach
        // onRatingChanged. Example: a user change to 3.5 calls onRatingChanged(3.5f).
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating >= 1) {
                callbacks.onRatingChanged(rating)
            }
        }
    }

    private fun getNoteLabelRes(state: RateHintState): Int {
        // Any state other than RATED gets the default hint text, in this helper and in
        // getRatingLabelRes alike.
        return if (state == RateHintState.RATED) {
            PeopleStringRes.rateHintRatedTitle
        } else {
            PeopleStringRes.rateHintTitle
        }
    }

    private fun getRatingLabelRes(state: RateHintState): Int {
        return if (state == RateHintState.RATED) {
            PeopleStringRes.rateHintRatedSummary
        } else {
            PeopleStringRes.rateHintSummary
        }
    }

    internal interface Callbacks {
        fun onAddNotePressed()
        fun onRatingChanged(rating: Float)
    }

    internal companion object {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): UserRateHintViewHolder {
            val binding = RatingRowBinding.inflate(parent.getLayoutInflater(), parent, false)
            return UserRateHintViewHolder(binding, callbacks)
        }
    }
}
