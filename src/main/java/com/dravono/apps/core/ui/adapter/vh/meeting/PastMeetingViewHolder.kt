/*
 * Binds one past-meeting row: location, date and time, a separator above every row except the
 * first, and a rating area whose parts are switched by the item's MeetingRatingState. Taps on the
 * rating and edit buttons go to Callbacks together with the bound item. Holders are built through
 * create, which inflates the layout without attaching it to the parent.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.utils.setMarginsDp
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.applyColor
import android.annotation.SuppressLint
import android.view.ViewGroup
import adapters.BaseViewHolder
import androidx.core.view.isGone
import androidx.core.view.isVisible
import binding.PastMeetingBinding
import app.di.core.AppColoring

class PastMeetingViewHolder(
    private val binding: PastMeetingBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<PastMeeting>(
    binding.root,
) {
    @SuppressLint("SetTextI18n")
    override fun bind(item: PastMeeting, coloring: AppColoring) {
        super.bind(item, coloring)
        MeetingViewBinder.bindLocation(binding.placeText, item.location)
        binding.meetingDateAndTime.text = item.meetingDateAndTime
        // The first row has adapterPosition 0, so only the rows below it show a separator.
        binding.separatorIncluded.root.isVisible = adapterPosition > 0
        val meetingRate = binding.meetingRateIncluded
        val buttonsPanel = meetingRate.meetingRateOptionsIncluded
        buttonsPanel.notHeldButton.applyColor(coloring.secondaryColor)

        val ratingState = item.ratingState
        // Each visibility is set for every state, so a recycled view never keeps the layout of its
        // last item. For example, GiveFeedback with notHeldAvailable false shows the buttons panel
        // and description but hides feedbackText, editFeedbackButton and notHeldButton.
        meetingRate.apply {
            feedbackText.isGone = ratingState !is MeetingRatingState.FeedbackExists
            listOf(buttonsPanel.root, descriptionText).forEach {
                it.isVisible = ratingState is MeetingRatingState.GiveFeedback
            }
            descriptionText.setMarginsDp(topInDp = 24f)
            editFeedbackButton.isVisible = ratingState is MeetingRatingState.FeedbackExists && ratingState.editable
            buttonsPanel.notHeldButton.isVisible =
                ratingState is MeetingRatingState.GiveFeedback && ratingState.notHeldAvailable
        }
        // Only FeedbackExists writes text and an icon. The other branches leave feedbackText as it
        // is, since the step above has already hidden it for them.
        when (ratingState) {
            is MeetingRatingState.FeedbackExists -> {
                FeedbackBinder.bindFeedback(meetingRate.feedbackText, ratingState.feedback)
            }
            MeetingRatingState.NoRating -> {
                // no feedback needed/allowed to be given.
            }
            is MeetingRatingState.GiveFeedback -> {
                // no feedback exists yet.
            }
        }
        // Listeners are replaced on every bind, so each closure captures the item now shown.
        buttonsPanel.secondaryButton.setOnClickListener { callbacks.onNiceButtonClicked(item) }
        buttonsPanel.primaryButton.setOnClickListener { callbacks.onBadButtonClicked(item) }
        buttonsPanel.notHeldButton.setOnClickListener { callbacks.onNotHeldButtonClicked(item) }
        meetingRate.editFeedbackButton.setOnClickListener { callbacks.onEditFeedbackButtonClicked(item) }
    }

    interface Callbacks {
        fun onNiceButtonClicked(meeting: PastMeeting)
        fun onBadButtonClicked(meeting: PastMeeting)
        fun onNotHeldButtonClicked(meeting: PastMeeting)
        fun onEditFeedbackButtonClicked(meeting: PastMeeting)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): PastMeetingViewHolder {
            return PastMeetingViewHolder(
                PastMeetingBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                ),
                callbacks
            )
        }
    }
}
